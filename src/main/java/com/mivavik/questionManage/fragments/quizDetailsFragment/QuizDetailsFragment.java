/*
 * Shows a list of quiz categories with a progress subtitle on each and a "finished/total" count,
 * and sends each tap to a purchase screen, a new, continued or reviewed quiz, or a nested category
 * list. newInstance supplies the category views and title. onCreateView injects DataManager and
 * calls setInfo, which blocks input behind an overlay, counts finished quizzes on an io thread,
 * builds the adapter and fills the subtitles in the background before lifting the overlay. An
 * RxBus event of type 100 runs setInfo again. A quiz counts as touched when attempted is "1", or
 * attempted is "0" and userTime is not "0". The quiz list for the next screen is handed over
 * through the static ResourceManager.quizzes.
 */
package com.mivavik.questionManage.fragments.quizDetailsFragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.data.db.model.MainCategory;
import com.mivavik.nursingprep.data.db.model.questions.Expand;
import com.mivavik.nursingprep.data.db.model.questions.Quiz;
import com.mivavik.nursingprep.data.db.model.subCategoryItems.SubCategoryView;
import com.mivavik.nursingprep.databinding.FragmentQuizDetailsBinding;
import com.mivavik.nursingprep.ui.base.BaseActivity;
import com.mivavik.nursingprep.ui.bottom.DataProvider;
import com.mivavik.nursingprep.ui.purchases.PurchaseActivity;
import com.mivavik.questionManage.activities.DetailsActivity;
import com.mivavik.questionManage.activities.slideActivity.SlidesActivity;
import com.mivavik.questionManage.adapters.SubCategoriesAdapter;
import com.mivavik.questionManage.dialogFragments.ShouldReviewQuizDialog;
import com.mivavik.questionManage.dialogFragments.ShouldStartOverQuizDialog;
import com.mivavik.questionManage.utils.Constants;
import com.mivavik.questionManage.utils.ResourceManager;
import com.mivavik.questionManage.utils.Utils;
import com.mivavik.questionManage.utils.rxBus.RxBus;
import com.mivavik.questionManage.utils.rxBus.model.Event;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class QuizDetailsFragment extends Fragment {

    public static final String TAG = QuizDetailsFragment.class.getSimpleName();
    /**
     * Set in onCreateView; every handler that touches views assumes inflation has already
     * happened.
     */
    FragmentQuizDetailsBinding binding;
    /**
     * Set in onAttach; the click handler casts it to DetailsActivity to show dialogs, so the
     * fragment must be hosted by that activity.
     */
    Context context;
    @Inject
    DataManager dataManager;
    /**
     * Passed on to the quiz and review activities; it stays empty unless newInstance sets it.
     */
    String mainCategoryTitle = "";

    /**
     * Only newInstance assigns this, and setInfo iterates it, so it must be set before
     * onCreateView runs.
     */
    private ArrayList<SubCategoryView> subCategoryViews;
    /**
     * Rebuilt on every setInfo; the adapter shows this list, and getCategorySubtitles writes
     * descriptions into its items.
     */
    private ArrayList<MainCategory> mainCategories;

    private SubCategoriesAdapter subCategoriesAdapter;
    /**
     * Kept so that a new count can dispose the previous one and the lifecycle callbacks can cancel
     * it.
     */
    private Disposable completedQuizzesDisposible;
    private Disposable rxBusDisposable;

    /**
     * Shared by the click handler and getCategorySubtitles with different meanings: the click
     * handler stores the 0-based index of the first quiz whose answer is "z", while
     * getCategorySubtitles stores that index plus one. Both reset it to 0 when no "z" is found,
     * and dialog callbacks read it when they fire.
     */
    int lastLeftPosition = 0;

    public QuizDetailsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    private void setInfo() {
        // The overlay swallows taps and shows a "Please wait" toast until updateListItemSubtitles
        // hides it.
        binding.vBlockView.post(() -> binding.vBlockView.setOnClickListener(view -> {

            Toast.makeText(context, "Please wait", Toast.LENGTH_SHORT).show();
        }));
        binding.aviLoading.post(() -> {
            binding.vBlockView.setVisibility(View.VISIBLE);
            binding.aviLoading.show();
        });

        // The count and the list load independently; only the subtitle task lifts the overlay.
        setCompletedQuizzesCountTitle();
        initSubCategoriesAdapter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentQuizDetailsBinding.inflate(inflater);
        ((BaseActivity) getActivity()).getActivityComponent().inject(this);

        // Must follow injection, because the adapter is given dataManager.
        setInfo();
        registerWithRxBus();

        return binding.getRoot();
    }

    private void registerWithRxBus() {
        // Events arrive on an io thread, so the handler posts to the RecyclerView to get back to
        // the main thread before setInfo rebuilds the screen.
        rxBusDisposable = RxBus.defaultInstance().toObservable()
                .observeOn(Schedulers.io())
                .subscribe(object -> {
                    if (object instanceof Event) {
                        Event event = (Event) object;
                        binding.rvSubCatagories.post(() -> {
                            if (event.getType() == 100) {
                                setInfo();
                            }
                        });

                    }
                }, Throwable::printStackTrace);
    }

    private void initSubCategoriesAdapter() {
        mainCategories = new ArrayList<>();
        for (SubCategoryView subCategoryView : subCategoryViews) {
            mainCategories.add(subCategoryView.getMainCategory());
        }

        // Runs before the adapter is assigned below, which is safe because onPostExecute is queued
        // on the main thread and cannot run until this method returns.
        updateListItemSubtitles();

        subCategoriesAdapter = new SubCategoriesAdapter(
                context,
                dataManager,
                mainCategories,
                2
        );

        subCategoriesAdapter.setOnItemClickListener((category, i) -> {
            ArrayList<Quiz> quizzes;
            boolean isReviewQuiz = false;

            // A null or "0" subCategoryExists marks a category that holds quizzes directly; any
            // other value opens a nested list at the else branch below.
            if (category.getSubCategoryExists() == null
                    || category.getSubCategoryExists().equals("0")) {

                // The paywall applies only when the app is neither purchased nor in its free
                // 24-hour window and the category offers no free questions.
                if (!dataManager.isAppPurchasedOrFreeFor24Hour() && category.getFreeQuestions().equalsIgnoreCase("0")) {

                    startActivity(PurchaseActivity.Companion.getStartingIntent(context));
                    return;
                }

                quizzes = DataProvider.getQuizzes(context, category.getCategoryId());

                boolean started = false, finished = false;

                // Equivalent to a non-empty check; finished looks at the last quiz and started at
                // the first.
                if (quizzes.size() - 1 != -1) {
                    if (quizzes.get(quizzes.size() - 1).getAttempted().equals("1")
                            || (quizzes.get(quizzes.size() - 1).getAttempted().equals("0") && !quizzes.get(quizzes.size() - 1).getUserTime().equals("0"))) {
                        finished = true;
                    }

                    if (quizzes.get(0).getAttempted().equals("1") || (quizzes.get(0).getAttempted().equals("0") && !quizzes.get(0).getUserTime().equals("0"))) {
                        started = true;
                    }
                }

                lastLeftPosition = 0;

                // Example: answers "a","b","z","z" give lastLeftPosition 2, the first unanswered
                // quiz; if no answer is "z" it stays 0.
                for (int index = 0; index < quizzes.size(); index++) {
                    if (quizzes.get(index).getUsersAnsweres().equals("z")) {
                        lastLeftPosition = index;
                        break;
                    }
                }

                // Three outcomes: started and finished offers review or start over; started but
                // unfinished offers review or start over when the first unanswered quiz has
                // userTime "-1", otherwise continue or start over; not started opens a fresh quiz.
                if (started) {
                    if (finished) {

                        ShouldReviewQuizDialog.newInstance(new ShouldReviewQuizDialog.OnItemClickedListener() {
                            @Override
                            public void onReviewClicked() {
                                // ResourceManager.quizzes is static and is read by the started
                                // activity, so it must be assigned before startActivity.
                                ResourceManager.quizzes = quizzes;
                                context.startActivity(
                                        DetailsActivity.getStartIntentQuizReview(
                                                context,
                                                category.getCategoryName(),
                                                "QuizReview",
                                                mainCategoryTitle,
                                                i
                                        )
                                );
                            }

                            @Override
                            public void onStartOverClicked() {
                                startOverQuiz(category);
                            }
                        }).show(((DetailsActivity) context).getSupportFragmentManager(), ShouldReviewQuizDialog.TAG);
                    } else {

                        if (quizzes.get(lastLeftPosition).getUserTime().equalsIgnoreCase("-1")) {

                            ShouldReviewQuizDialog.newInstance(new ShouldReviewQuizDialog.OnItemClickedListener() {
                                @Override
                                public void onReviewClicked() {

                                    // A value of 0 means no answered quizzes precede the first
                                    // "z", so there is nothing to review.
                                    if (lastLeftPosition == 0) {
                                        Toast.makeText(context, "No review available!", Toast.LENGTH_SHORT).show();
                                    } else {
                                        ArrayList<Quiz> quizzes2 = new ArrayList<>();
                                        // Only quizzes with attempted "1" go into the review.
                                        // Since observeOn moves the callbacks off the main thread,
                                        // view changes are posted to the loader view.
                                        Observable.fromIterable(quizzes)
                                                .filter(quiz -> quiz.getAttempted().equalsIgnoreCase("1"))
                                                .observeOn(Schedulers.io())
                                                .subscribeOn(AndroidSchedulers.mainThread())
                                                .doOnSubscribe(disposable -> binding.aviLoading.post(() -> {
                                                    binding.vBlockView.setVisibility(View.VISIBLE);
                                                    binding.aviLoading.show();
                                                }))
                                                .doOnNext(quizzes2::add)
                                                .doFinally(() -> {
                                                    binding.aviLoading.post(() -> {
                                                        binding.vBlockView.setVisibility(View.GONE);
                                                        binding.aviLoading.hide();
                                                    });

                                                    // doFinally runs after completion, so quizzes2 holds
                                                    // every attempted quiz by this point.
                                                    ResourceManager.quizzes = quizzes2;
                                                    context.startActivity(
                                                            DetailsActivity.getStartIntentQuizReview(
                                                                    context,
                                                                    category.getCategoryName(),
                                                                    "QuizReview",
                                                                    mainCategoryTitle,
                                                                    i
                                                            )
                                                    );
                                                })
                                                .subscribe();


                                    }
                                }

                                @Override
                                public void onStartOverClicked() {
                                    startOverQuiz(category);
                                }
                            }).show(((DetailsActivity) context).getSupportFragmentManager(), ShouldReviewQuizDialog.TAG);

                        } else {
                            ShouldStartOverQuizDialog.newInstance(new ShouldStartOverQuizDialog.OnItemClickedListener() {
                                @Override
                                public void onStartOverClicked() {
                                    startOverQuiz(category);
                                }

                                @Override
                                public void onContinueClicked() {
                                    ResourceManager.quizzes = quizzes;
                                    // Resumes at the first unanswered quiz; isReviewQuiz is never
                                    // reassigned, so it is false here.
                                    context.startActivity(SlidesActivity.getStartIntentContinueQuiz(context, lastLeftPosition, category.getCategoryName(), "Quiz", isReviewQuiz));
                                }
                            }).show(((DetailsActivity) context).getSupportFragmentManager(), ShouldStartOverQuizDialog.TAG);
                        }
                    }

                } else {
                    if (quizzes.size() > 0) {
                        if (quizzes.get(0).getAttempted().equals("1") && quizzes.get(0).getUserTime().equalsIgnoreCase("-1")) {
                            Toast.makeText(context, R.string.warn_out_of_time, Toast.LENGTH_SHORT).show();
                        } else {
                            ResourceManager.quizzes = quizzes;
                            context.startActivity(SlidesActivity.getStartIntentQuiz(context, category.getCategoryName(), mainCategoryTitle, "Quiz"));
                        }
                    } else {
                        // The category id is appended to the toast to identify the empty category.
                        Toast.makeText(context, "No quizzes found! " + category.getCategoryId(), Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                // Nested categories are handed over through the static ResourceManager field, and
                // the screen type comes from the parent category id.
                ResourceManager.lastSelectedSubCategoryViews = DataProvider.getSubCategoryViews(context, category.getCategoryId());
                context.startActivity(DetailsActivity.getStartIntentWithSubCategoryViews(context, category.getCategoryName(), Constants.getType(category.getParentCategoryId())));
            }
        });

        binding.rvSubCatagories.setLayoutManager(new LinearLayoutManager(context));
        binding.rvSubCatagories.setAdapter(subCategoriesAdapter);
    }

    /**
     * The anonymous AsyncTask computes subtitles on a worker thread, then hides the overlay and
     * refreshes the list on the main thread.
     */
    @SuppressLint("StaticFieldLeak")
    private void updateListItemSubtitles() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                getCategorySubtitles();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

                binding.vBlockView.setVisibility(View.GONE);
                binding.aviLoading.hide();
                subCategoriesAdapter.notifyDataSetChanged();
            }
        }.execute();
    }

    /**
     * For each category, counts correct answers up to the first "z", sets lastLeftPosition to that
     * index plus one, and derives started and finished from the first and last quiz. The
     * description text then depends on those two flags.
     */
    private void getCategorySubtitles() {
        ArrayList<Quiz> quizzes;

        for (int i = 0; i < mainCategories.size(); i++) {
            MainCategory category = mainCategories.get(i);
            boolean started = false, finished = false;

            quizzes = DataProvider.getQuizzes(context, category.getCategoryId());
            lastLeftPosition = 0;

            int ans = 0;

            for (int x = 0; x < quizzes.size(); x++) {
                if (quizzes.get(x).getUsersAnsweres().equals("z")) {
                    lastLeftPosition = x + 1;
                    break;
                }

                // Only answers before the first "z" are counted, so for a finished quiz with no
                // "z" every correct answer counts.
                if (quizzes.get(x).getAnsweredCorrect().equalsIgnoreCase("1")) {
                    ans++;
                }
            }

            if (quizzes.size() - 1 != -1) {
                try {
                    if (quizzes.get(quizzes.size() - 1).getAttempted().equals("1") || (quizzes.get(quizzes.size() - 1).getAttempted().equals("0") && !quizzes.get(quizzes.size() - 1).getUserTime().equals("0")))
                        finished = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    if (quizzes.get(0).getAttempted().equals("1") || (quizzes.get(0).getAttempted().equals("0") && !quizzes.get(0).getUserTime().equals("0")))
                        started = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (started) {

                if (finished) {

                    // Example: 7 correct of 10 gives "70.0", and the split keeps "70"; 2 of 3
                    // gives "66.66667", which becomes "66". The split truncates rather than
                    // rounds.
                    String correct = String.valueOf((float) ans / (float) quizzes.size() * 100);
                    correct = correct.split(Pattern.quote("."))[0];

                    // The remaining time is read from the last quiz as seconds, and a null value
                    // counts as 0.
                    String ut = quizzes.get(quizzes.size() - 1).getUserTime();
                    int user_time = 0;

                    if (ut != null) {
                        user_time = Integer.valueOf(ut);
                    }

                    int minutes = 0;

                    // This splits seconds into whole minutes and leftover seconds, so 135 becomes
                    // 2 and 15, shown as "2m 15s".
                    while (user_time > 59) {
                        user_time = user_time - 60;
                        minutes++;
                    }

                    String time = "" + minutes + "m " + user_time + "s";

                    // Example result: "SCORE - 70%  REMAINING TIME - 2m 15s".
                    mainCategories.get(i).setDescription("SCORE - " + correct + "%  REMAINING TIME - " + time);

                } else {

                    // lastLeftPosition - 1 is the index of the first unanswered quiz, which also
                    // equals the number completed before it. Example: the first "z" at index 3
                    // gives "3 of 10 COMPLETED". A userTime of "-1" on that quiz marks it out of
                    // time.
                    if (quizzes.get(lastLeftPosition - 1).getUserTime() != null) {
                        if (quizzes.get(lastLeftPosition - 1).getUserTime().equalsIgnoreCase("-1")) {
                            mainCategories.get(i).setDescription("OUT OF TIME - " + (lastLeftPosition - 1) + " of " + quizzes.size() + " COMPLETED");
                        } else {
                            mainCategories.get(i).setDescription("IN PROGRESS - " + (lastLeftPosition - 1) + " of " + quizzes.size() + " COMPLETED");
                        }
                    } else {
                        mainCategories.get(i).setDescription("IN PROGRESS - " + (lastLeftPosition - 1) + " of " + quizzes.size() + " COMPLETED");
                    }

                }

            } else if (quizzes.size() - 1 != -1 && quizzes.size() > 0
                    && quizzes.get(lastLeftPosition - 1).getAttempted().equals("1")) {

                // If userTime is anything but "-1", the description is left as it was.
                if (quizzes.get(lastLeftPosition - 1).getUserTime().equalsIgnoreCase("-1")) {

                    mainCategories.get(i).setDescription("OUT OF TIME - " + (lastLeftPosition - 1) + " of " + quizzes.size() + " COMPLETED");

                }

            } else {
                mainCategories.get(i).setDescription("NOT STARTED");
            }
        }
    }

    private void setCompletedQuizzesCountTitle() {
        // Disposing here stops an earlier count, started by a previous setInfo, from overwriting
        // the newer one.
        if (completedQuizzesDisposible != null)
            completedQuizzesDisposible.dispose();

        completedQuizzesDisposible = Single.create((SingleEmitter<int[]> emitter) ->
                emitter.onSuccess(getQuizCompleteCount(subCategoryViews)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> binding.tvCompletedCount.setText(count[0] + "/" + count[1]), Throwable::printStackTrace);
    }

    /**
     * Returns {finished, total}; the {1, 2} start values are always overwritten. Each expand of a
     * parent category counts as its own quiz, and the flags are reset for each expand.
     */
    private int[] getQuizCompleteCount(ArrayList<SubCategoryView> subCategoryViews2) {
        int[] count = new int[]{1, 2};

        // counter collects finished quizzes and maxCounter collects all quizzes, counting each
        // expand of a parent separately.
        int counter = 0;
        int maxCounter = 0;

        for (int index = 0; index < subCategoryViews2.size(); index++) {
            MainCategory mainCategory = subCategoryViews2.get(index).getMainCategory();

            boolean finished = false, started = false;

            // A null subCategoryExists is counted as a plain category, as the click handler treats it.
            if ("1".equalsIgnoreCase(mainCategory.getSubCategoryExists())) {

                ArrayList<Expand> expands = mainCategory.getExpands();

                for (int index2 = 0; index2 < expands.size(); index2++) {
                    finished = false;
                    started = false;

                    // Each expand is turned into a MainCategory so that its category id can load
                    // its own quizzes.
                    MainCategory mainCategory2 = Utils.getMainCategoryFromExpand(expands.get(index2));

                    ArrayList<Quiz> quizzes = DataProvider.getQuizzes(context, mainCategory2.getCategoryId());

                    if (quizzes.size() - 1 != -1) {

                        if (quizzes.get(quizzes.size() - 1).getAttempted().equals("1")
                                || (quizzes.get(quizzes.size() - 1).getAttempted().equals("0") && !quizzes.get(quizzes.size() - 1).getUserTime().equals("0"))) {
                            finished = true;
                        }

                        if (quizzes.get(0).getAttempted().equals("1") || (quizzes.get(0).getAttempted().equals("0") && !quizzes.get(0).getUserTime().equals("0"))) {
                            started = true;
                        }

                    }

                    if (finished) {
                        counter++;
                    }

                    maxCounter++;
                }
                continue;

            } else {
                ArrayList<Quiz> quizzes = DataProvider.getQuizzes(context, mainCategory.getCategoryId());

                if (quizzes.size() - 1 != -1) {

                    if (quizzes.get(quizzes.size() - 1).getAttempted().equals("1")
                            || (quizzes.get(quizzes.size() - 1).getAttempted().equals("0") && !quizzes.get(quizzes.size() - 1).getUserTime().equals("0"))) {
                        finished = true;
                    }

                    if (quizzes.get(0).getAttempted().equals("1") || (quizzes.get(0).getAttempted().equals("0") && !quizzes.get(0).getUserTime().equals("0"))) {
                        started = true;
                    }

                }
            }

            // A parent category skips this, as its expands were counted in the loop above.
            if (finished) {
                counter++;
            }

            maxCounter++;
        }

        count[0] = counter;
        count[1] = maxCounter;

        return count;
    }

    final void startOverQuiz(MainCategory category) {
        // Progress is reset before the quizzes are reloaded, so the list handed to SlidesActivity
        // carries the cleared state and the quiz starts from the beginning.
        DataProvider.updatedAllQuizProgress(context, category.getCategoryId());
        ResourceManager.quizzes = DataProvider.getQuizzes(context, category.getCategoryId());
        context.startActivity(SlidesActivity.getStartIntentQuiz(context, category.getCategoryName(), mainCategoryTitle, "Quiz"));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops a pending count from writing to the title while the fragment is not in the
        // foreground.
        if (completedQuizzesDisposible != null)
            completedQuizzesDisposible.dispose();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The RxBus handler posts to binding views, so it is dropped together with the view.
        if (rxBusDisposable != null)
            rxBusDisposable.dispose();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (completedQuizzesDisposible != null)
            completedQuizzesDisposible.dispose();
    }

    /**
     * Assigns the fields directly and not through arguments, so this is the only way the list and
     * title reach the fragment.
     */
    public static QuizDetailsFragment newInstance(String mainCategoryTitle, ArrayList<SubCategoryView> subCategoryViews) {
        QuizDetailsFragment quizDetailsFragment = new QuizDetailsFragment();
        quizDetailsFragment.subCategoryViews = subCategoryViews;
        quizDetailsFragment.mainCategoryTitle = mainCategoryTitle;
        return quizDetailsFragment;
    }

}
