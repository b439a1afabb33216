/*
 * Shows one category's quiz subcategories as a list, with a count of finished quizzes. A tap on a
 * row opens nested categories, the purchase screen, or a quiz start, continue, review or restart.
 * Loading runs through an async provider whose callback refills, in place, the mainCategories list
 * the adapter already holds. A bus event of type 100 reruns that load while the view exists. Quiz
 * lists reach the next activity through the static ResourceManager.quizzes, which each branch sets
 * just before starting that activity.
 */
package com.mivavik.questionManage.fragments.quizDetailsFragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.data.db.model.MainCategory;
import com.mivavik.nursingprep.data.db.model.questions.Quiz;
import com.mivavik.nursingprep.databinding.FragmentQuizDetailsBinding;
import com.mivavik.nursingprep.ui.base.BaseActivity;
import com.mivavik.nursingprep.ui.bottom.DataProvider;
import com.mivavik.nursingprep.ui.purchases.PurchaseActivity;
import com.mivavik.questionManage.activities.DetailsActivity;
import com.mivavik.questionManage.activities.slideActivity.SlidesActivity;
import com.mivavik.questionManage.adapters.SubCategoriesAdapter;
import com.mivavik.questionManage.dialogFragments.ShouldReviewQuizDialog;
import com.mivavik.questionManage.dialogFragments.ShouldStartOverQuizDialog;
import com.mivavik.questionManage.utils.ResourceManager;
import com.mivavik.questionManage.utils.rxBus.RxBus;
import com.mivavik.questionManage.utils.rxBus.model.Event;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

public class QuizDetailsOptimizedFragment extends Fragment {

    public final static String TAG = QuizDetailsOptimizedFragment.class.getSimpleName();
    FragmentQuizDetailsBinding binding;
    @Inject
    DataManager dataManager;
    Context context;
    /**
     * Passed on to the slide and review screens opened from this list.
     */
    String mainCategoryTitle = "";
    private String categoryId = "";
    private String tableName = "";
    /**
     * Overwritten on every row tap and read later by the dialog callbacks, so a dialog acts on the
     * position from the most recent tap.
     */
    int lastLeftPosition = 0;
    private SubCategoriesAdapter subCategoriesAdapter;
    /**
     * The adapter is built over this exact list, so it must be cleared and refilled, never
     * reassigned.
     */
    private ArrayList<MainCategory> mainCategories = new ArrayList<>();
    private Disposable rxBusDisposable;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Values go into fields, not into a Bundle, so they exist only on this instance.
     */
    public static QuizDetailsOptimizedFragment newInstance(String mainCategoryTitle, String categoryId, String tableName) {
        QuizDetailsOptimizedFragment fragment = new QuizDetailsOptimizedFragment();
        fragment.tableName = tableName;
        fragment.categoryId = categoryId;
        fragment.mainCategoryTitle = mainCategoryTitle;
        return fragment;
    }

    private void setInfo() {
        // Block the background with view
        binding.vBlockView.post(() -> {
            binding.vBlockView.setOnClickListener(v -> {
                Toast.makeText(context, "Please wait", Toast.LENGTH_SHORT).show();
            });
        });
        initSubCategoriesAdapter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentQuizDetailsBinding.inflate(inflater);
        ((BaseActivity) getActivity()).getActivityComponent().inject(this);
        setInfo();
        //Register for rx broadcast
        registerWithRxBus();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Disposing and nulling here stops bus events from reaching a binding whose view is gone.
        if (rxBusDisposable != null) {
            rxBusDisposable.dispose();
            rxBusDisposable = null;
        }
        super.onDestroyView();
    }

    private void registerWithRxBus() {
        // Each call adds a new subscription, which is disposed in onDestroyView, so only the
        // current view listens on the bus.
        rxBusDisposable = RxBus.defaultInstance().toObservable().observeOn(Schedulers.io()).subscribe(o -> {
            // Objects on the bus that are not Event are ignored.
            if (o instanceof Event) {
                Event event = (Event) o;
                binding.rvSubCatagories.post(() -> {
                    // Only type 100 triggers a full reload; any other event type does nothing
                    // here.
                    if (event.getType() == 100) {
                        setInfo();
                    }
                });
            }
        }, Throwable::printStackTrace);
    }

    private void initSubCategoriesAdapter() {
        Log.e(TAG, "TableName : " + tableName + ", CategoryId : " + categoryId + ", mainCategoryTitle : " + mainCategoryTitle);
        // Shows the blocking overlay and spinner until the provider callback hides them again.
        binding.vBlockView.setVisibility(View.VISIBLE);
        binding.aviLoading.post(() -> binding.aviLoading.show());
        new DataProvider.GetQuizSubCategoriesAsync(context, categoryId, tableName, categories -> {
            binding.vBlockView.setVisibility(View.GONE);
            binding.aviLoading.post(() -> binding.aviLoading.hide());

            // A row counts as completed when its quiz progress is 1; progress values 1, 0, 1, 2
            // give "2/4".
            int count = 0;
            for (MainCategory mainCategory : categories) {
                if (mainCategory.getQuizProgress() == 1) {
                    count++;
                }
            }
            binding.tvCompletedCount.setText(count + "/" + categories.size());

            // Clear plus addAll keeps the list reference the adapter holds, so
            // notifyDataSetChanged shows the new rows.
            mainCategories.clear();
            mainCategories.addAll(categories);
            subCategoriesAdapter.notifyDataSetChanged();
        }).execute();

        subCategoriesAdapter = new SubCategoriesAdapter(context, dataManager, mainCategories, SubCategoriesAdapter.TYPE_QUIZ);
        subCategoriesAdapter.setOnItemClickListener((category, position) -> {
            // A null flag or "0" means the row has no nested categories and is handled as a quiz
            // below.
            if (category.getSubCategoryExists() != null && !category.getSubCategoryExists().equals("0")) {
                // sub category available
                context.startActivity(DetailsActivity.getStartIntentQuiz(
                        context,
                        category.getCategoryName(),
                        category.getCategoryId(),
                        category.getTableName(),
                        "Quiz"));
            } else {
                // No sub category
                if (!dataManager.isAppPurchasedOrFreeFor24Hour() && category.getFreeQuestions().equalsIgnoreCase("0")) {
                    startActivity(PurchaseActivity.Companion.getStartingIntent(context));
                    return;
                }

                // The quizzes are read on the UI thread at tap time and shared by every branch and
                // dialog below.
                ArrayList<Quiz> mQuizzes = DataProvider.getQuizzes(context, category.getCategoryId());
                lastLeftPosition = category.getQuizLastLeftPosition();

                // The branches handle progress -1 (toast only), 0 (fresh start), 1 (review or
                // restart) and 2 (continue, or review after a timeout); any other value does
                // nothing.
                switch (category.getQuizProgress()) {
                    case -1:
                        Toast.makeText(context, "Not Quiz", Toast.LENGTH_SHORT).show();
                        break;

                    case 0:
                        if (mQuizzes.size() > 0) {
                            // go to questions activity
                            if (mQuizzes.get(0).getAttempted().equals("1")
                                    && mQuizzes.get(0).getUserTime() != null
                                    && mQuizzes.get(0).getUserTime().equalsIgnoreCase("-1")) {
                                // Out of time
                                Toast.makeText(context, R.string.warn_out_of_time, Toast.LENGTH_SHORT).show();
                            } else {
                                ResourceManager.quizzes = mQuizzes;
                                context.startActivity(SlidesActivity.getStartIntentQuiz(context, category.getCategoryName(), mainCategoryTitle, "Quiz"));
                            }

                        } else {
                            Toast.makeText(context, "No quizzes found! " + category.getCategoryId(), Toast.LENGTH_SHORT).show();
                        }
                        break;

                    case 1:
                        // The review here uses the full quiz list and passes the row position to
                        // the review screen.
                        ShouldReviewQuizDialog.newInstance(new ShouldReviewQuizDialog.OnItemClickedListener() {
                            @Override
                            public void onReviewClicked() {
                                ResourceManager.quizzes = mQuizzes;
                                context.startActivity(DetailsActivity.getStartIntentQuizReview(context, category.getCategoryName(), "QuizReview", mainCategoryTitle, position));
                            }

                            @Override
                            public void onStartOverClicked() {
                                startOverQuiz(category);
                            }
                        })
                                .show(((DetailsActivity) context).getSupportFragmentManager(), ShouldReviewQuizDialog.TAG);
                        break;

                    case 2:
                        // Quiz left off on a question that ran out of time
                        if (mQuizzes.size() != lastLeftPosition
                                && mQuizzes.get(lastLeftPosition).getUserTime() != null
                                && mQuizzes.get(lastLeftPosition).getUserTime().equalsIgnoreCase("-1")) {
                            ShouldReviewQuizDialog.newInstance(new ShouldReviewQuizDialog.OnItemClickedListener() {
                                @Override
                                public void onReviewClicked() {
                                    // Review is refused when the stored position is 0.
                                    if (lastLeftPosition == 0) {
                                        Toast.makeText(context, "No review available!", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    final ArrayList<Quiz> quizzes = new ArrayList<>();
                                    // Collects only attempted quizzes, so 10 quizzes with 4
                                    // attempted open a review of 4, with the overlay shown while
                                    // collecting.
                                    Observable.fromIterable(mQuizzes)
                                            .filter(quiz -> quiz.getAttempted().equalsIgnoreCase("1"))
                                            .observeOn(Schedulers.io())
                                            .subscribeOn(AndroidSchedulers.mainThread())
                                            .doOnSubscribe(disposable -> binding.aviLoading.post(() -> {
                                                binding.vBlockView.setVisibility(View.VISIBLE);
                                                binding.aviLoading.show();
                                            }))
                                            .doOnNext(quizzes::add)
                                            .doFinally(() -> {
                                                binding.aviLoading.post(() -> {
                                                    binding.vBlockView.setVisibility(View.GONE);
                                                    binding.aviLoading.hide();
                                                });
                                                ResourceManager.quizzes = quizzes;
                                                context.startActivity(DetailsActivity.getStartIntentQuizReview(context, category.getCategoryName(), "QuizReview", mainCategoryTitle, position));
                                            }).subscribe();
                                }

                                @Override
                                public void onStartOverClicked() {
                                    startOverQuiz(category);
                                }
                            })
                                    .show(((DetailsActivity) context).getSupportFragmentManager(), ShouldReviewQuizDialog.TAG);
                        } else {
                            // Without a timeout at the stored position, the user chooses between
                            // restarting and continuing from lastLeftPosition.
                            ShouldStartOverQuizDialog.newInstance(new ShouldStartOverQuizDialog.OnItemClickedListener() {
                                @Override
                                public void onStartOverClicked() {
                                    startOverQuiz(category);
                                }

                                @Override
                                public void onContinueClicked() {
                                    ResourceManager.quizzes = mQuizzes;
                                    context.startActivity(SlidesActivity.getStartIntentContinueQuiz(context, lastLeftPosition, category.getCategoryName(), "Quiz", false));
                                }
                            })
                                    .show(((DetailsActivity) context).getSupportFragmentManager(), ShouldStartOverQuizDialog.TAG);
                        }
                        break;

                }
            }
        });

        // The adapter is attached on each load; the provider callback later fills its list.
        binding.rvSubCatagories.setLayoutManager(new LinearLayoutManager(context));
        binding.rvSubCatagories.setAdapter(subCategoriesAdapter);
    }

    /**
     * Progress is reset before the quizzes are read again, so the slides get the reset state
     * rather than the list read at tap time.
     */
    final void startOverQuiz(MainCategory category) {
        DataProvider.updatedAllQuizProgress(context, category.getCategoryId());
        ResourceManager.quizzes = DataProvider.getQuizzes(context, category.getCategoryId());
        context.startActivity(SlidesActivity.getStartIntentQuiz(context, category.getCategoryName(), mainCategoryTitle, "Quiz"));
    }


}
