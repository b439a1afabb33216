/*
 * Shows a list of question categories with per-filter counts and lets the user pick a progress
 * filter (unanswered, don't know, somewhat know, know, bookmarked) and start a question session.
 * newInstance supplies the category views, onCreateView wires the click listeners, updateUI counts
 * tag-bar totals in the background, and a posted selectFilter call builds the list. selectFilter
 * recounts each category for the chosen filter, rebuilds the adapter, then calls updateUI again.
 * Two fields hold the filter: selectedFilter keeps the FILTER_* label and filterType the key that
 * onClick, the item click handler and filterQuestions switch on. Tapping a leaf category or Quick
 * Start loads questions, stashes the matching ones in ResourceManager.lastSelectedQuestions and
 * opens SlidesActivity; a bus event of type 100 reloads the category views and reapplies the
 * current filter.
 */
package com.mivavik.questionManage.fragments.questionsDetailsFragment;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.data.db.model.MainCategory;
import com.mivavik.nursingprep.data.db.model.questions.Expand;
import com.mivavik.nursingprep.data.db.model.questions.Question;
import com.mivavik.nursingprep.data.db.model.subCategoryItems.Progress;
import com.mivavik.nursingprep.data.db.model.subCategoryItems.SubCategoryView;
import com.mivavik.nursingprep.databinding.FragmentQuestionDetailsBinding;
import com.mivavik.nursingprep.ui.base.BaseActivity;
import com.mivavik.nursingprep.ui.bottom.DataProvider;
import com.mivavik.nursingprep.ui.purchases.PurchaseActivity;
import com.mivavik.questionManage.activities.DetailsActivity;
import com.mivavik.questionManage.activities.slideActivity.SlidesActivity;
import com.mivavik.questionManage.adapters.SubCategoriesAdapter;
import com.mivavik.questionManage.fragments.questionsDetailsFragment.model.QuestionListItem;
import com.mivavik.questionManage.utils.Constants;
import com.mivavik.questionManage.utils.ResourceManager;
import com.mivavik.questionManage.utils.Utils;
import com.mivavik.questionManage.utils.rxBus.RxBus;
import com.mivavik.questionManage.utils.rxBus.model.Event;

import net.cachapa.expandablelayout.ExpandableLayout;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * The fragment is its own click listener, so one onClick switch serves all five tag-bar filter
 * buttons and the Quick Start button.
 */
public class QuestionDetailsFragment extends Fragment implements View.OnClickListener {
    /**
     * Progress fields are strings, so these flags are compared with equals. Several constants
     * share the value "0" or "1", and where only the string matters they are used in each other's
     * place, as in onClick, where BOOKMARKED_NO is the default for the unanswered argument.
     */
    private static final String UNANSWERED_NO = "1";
    private static final String UNANSWERED_YES = "0";
    private static final String BOOKMARKED_YES = "1";
    private static final String BOOKMARKED_NO = "0";
    /**
     * Ranking strings as stored in Progress.getRanking. A ranking of "0" is the unanswered state,
     * matched through UNANSWERED_YES.
     */
    private static final String RANKING_DO_NOT_KNOW = "1";
    private static final String RANKING_SOME_WHAT_KNOW = "2";
    private static final String RANKING_KNOW = "3";
    public static final String TAG = QuestionDetailsFragment.class.getSimpleName();
    /**
     * Filter labels that selectFilter switches on and that tvFilterDescription shows after "Filter
     * - ". selectFilter.onPreExecute maps each one to a filterType key; for example,
     * FILTER_DONT_KNOW becomes "dontKnow".
     */
    public static final String FILTER_UNANSWERED = "UNANSWERED";
    public static final String FILTER_DONT_KNOW = "DONT KNOW";
    public static final String FILTER_SOME_WHAT_KNOW = "SOME WHAT KNOW";
    public static final String FILTER_KNOW = "KNOW";
    public static final String FILTER_BOOKMARKED = "BOOKMARKED";

    /**
     * Replaced by a new adapter on every filter pass in updateSubCategoriesAdapter, and null until
     * the first pass or the empty-list setup, which is why updateUI checks it for null.
     */
    private SubCategoriesAdapter subCategoriesAdapter;
    /**
     * Set by newInstance before the view exists and replaced when a refresh event arrives. Every
     * count reads it. Quick Start and the refresh handler index element 0, so both need at least
     * one entry.
     */
    private ArrayList<SubCategoryView> subCategoryViews = new ArrayList<>();
    /**
     * One of "unAnswered", "dontKnow", "someWhatKnow", "know" or "bookmarked". It is written only
     * in selectFilter.onPreExecute on the UI thread and read by onClick, updateUI, the item click
     * handler and filterQuestions.
     */
    private String filterType = "unAnswered";
    /** The FILTER_* label of the filter last applied; filterType holds its slides name. */
    private String selectedFilter = FILTER_UNANSWERED;
    /**
     * Set in onCreateView; every view access in this class goes through it.
     */
    private FragmentQuestionDetailsBinding binding;
    /**
     * Set in onAttach. updateUI and setSelectedTag cast it to DetailsActivity, so the fragment
     * must be hosted by that activity.
     */
    private Context context;
    /**
     * Kept so onDestroyView can stop bus delivery for the view it belongs to.
     */
    private Disposable rxBusDisposable;
    /**
     * Injected in onCreateView. Its isAppPurchasedOrFreeFor24Hour answer unlocks categories whose
     * free question count is "0", and it also sets the free limit passed to DataProvider, "0" when
     * unlocked.
     */
    @Inject
    DataManager dataManager;
    /**
     * Set by the refresh handler and cleared by updateUI, which then reapplies the filter through
     * initSubCategoriesAdapter one time.
     */
    private boolean REFRESH = false;
    /**
     * updateUI and selectFilter each declare a local list of the same name, so their items are
     * kept in those locals rather than here.
     */
    private ArrayList<QuestionListItem> questionListItems = new ArrayList<>();

    /**
     * Stores the context before onCreateView runs, since the adapter, DataProvider queries and
     * activity starts all use it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Order matters. The listeners must exist before initSubCategoriesAdapter posts the current
     * filter, which builds the first list.
     */
    private void setInfo() {
        initClickListeners();
        // updateUI runs as an AsyncTask, so its tag-bar results arrive after
        // initSubCategoriesAdapter has already posted the first filter pass.
        updateUI();
        initSubCategoriesAdapter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_question_details, container, false);
        ((BaseActivity)getActivity()).getActivityComponent().inject(this);
        // Injection above must come first, because setInfo starts background work that calls
        // dataManager.
        setInfo();
        // Subscribes for refresh events until the view is destroyed.
        registerWithRxBus();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Disposing here stops bus events from reaching handlers that touch the binding of a
        // destroyed view; the field is nulled so a later view gets a fresh subscription from
        // registerWithRxBus.
        if (rxBusDisposable != null) {
            rxBusDisposable.dispose();
            rxBusDisposable = null;
        }
        super.onDestroyView();
    }

    /**
     * Registers the fragment for the five filter buttons and Quick Start. Only the don't-know and
     * somewhat-know tag sections are forced visible and the correct and incorrect sections hidden;
     * the other sections keep their layout visibility.
     */
    private void initClickListeners() {
        binding.bQuickStart.setOnClickListener(this);
        binding.layoutTagsBar.btnFilterUnanswered.setOnClickListener(this);
        binding.layoutTagsBar.tagsCorrectSection.setVisibility(View.GONE);
        binding.layoutTagsBar.tagsIncorrectSection.setVisibility(View.GONE);
        binding.layoutTagsBar.tagsDontknowSection.setVisibility(View.VISIBLE);
        binding.layoutTagsBar.tagsSomewhatknowSection.setVisibility(View.VISIBLE);
        binding.layoutTagsBar.btnFilterDontknow.setOnClickListener(this);
        binding.layoutTagsBar.btnFilterSomewhatknow.setOnClickListener(this);
        binding.layoutTagsBar.btnFilterKnow.setOnClickListener(this);
        binding.layoutTagsBar.btnFilterBookmark.setOnClickListener(this);
        // Whenever the no-items warning finishes expanding, it is collapsed again after 1500 ms,
        // so filterQuestions only has to expand it.
        binding.elNoItemsWarning.setOnExpansionUpdateListener((expansionFraction, state) -> {
          // Fully expanded: collapse again after a short delay
          if(state == ExpandableLayout.State.EXPANDED) {
              // The timer result is observed on the main thread; the Handler post queues the
              // animated collapse behind the current callback instead of collapsing from inside
              // it.
              Observable.timer(1500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                  new Handler().post(() -> {
                      binding.elNoItemsWarning.setExpanded(false, true);
                  });
              }, Throwable::printStackTrace);
          }
        });
    }

    /**
     * Filter buttons go through selectFilter. Quick Start maps filterType to query arguments and
     * opens slides for the parent category of the first category view.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_filter_unanswered:
                selectFilter(FILTER_UNANSWERED);
                break;
            case R.id.btn_filter_dontknow:
                selectFilter(FILTER_DONT_KNOW);
                break;
            case R.id.btn_filter_somewhatknow:
                selectFilter(FILTER_SOME_WHAT_KNOW);
                break;
            case R.id.btn_filter_know:
                selectFilter(FILTER_KNOW);
                break;
            case R.id.btn_filter_bookmark:
                selectFilter(FILTER_BOOKMARKED);
                break;
            case R.id.bQuickStart:
                // Both arguments start as "0". Traced: "unAnswered" leaves both "0"; "dontKnow"
                // gives unanswer "0" and ranking "1"; "bookmarked" gives unanswer "1" and ranking
                // "0". Any other key keeps the defaults.
                String unanswer = BOOKMARKED_NO, ranking = UNANSWERED_YES;
                switch (filterType) {
                    case "unAnswered":unanswer = UNANSWERED_YES;break;
                    case "dontKnow":ranking = RANKING_DO_NOT_KNOW;break;
                    case "someWhatKnow":ranking = RANKING_SOME_WHAT_KNOW;break;
                    case "know":ranking = RANKING_KNOW;break;
                    case "bookmarked": unanswer = BOOKMARKED_YES;ranking = BOOKMARKED_NO;break;

                }

                // Copies are needed because the lambda below can capture only effectively final
                // locals.
                String finalUnanswer = unanswer;
                String finalRanking = ranking;
                // The query id is the first view's parent category id, lowercased, with "h" and
                // "mcq" removed. The free limit is "0" when unlocked, otherwise that view's free
                // count. The query runs where the subscription is made, which subscribeOn puts on
                // the main thread, and the result is handed to the io scheduler.
                Single.create(e -> e.onSuccess(DataProvider.getAllQuestionsWithPagination(context, subCategoryViews.get(0).getMainCategory().getParentCategoryId().toLowerCase().replace("h", "").replace("mcq", ""), dataManager.isAppPurchasedOrFreeFor24Hour() ? "0" : subCategoryViews.get(0).getMainCategory().getFreeQuestions(), "", finalRanking, finalUnanswer))).observeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
                    // The loaded questions are checked again in memory against filterType, and
                    // only the matches are collected into f.
                    ArrayList<Question> f = new ArrayList<>();
                    Observable.fromIterable((ArrayList<Question>)o).filter(new Predicate<Question>() {
                        @Override
                        public boolean test(@io.reactivex.annotations.NonNull Question question) throws Exception {
                            Progress progress = question.getProgress();
                            // filterType is read when each question is tested, not when Quick
                            // Start was pressed. Unanswered matches a ranking of "0", and
                            // bookmarked tests the bookmark flag instead of the ranking. An
                            // unknown key matches nothing.
                            switch (filterType) {
                                case "unAnswered":
                                    if (progress.getRanking().equals(UNANSWERED_YES))
                                        return true;
                                    break;
                                case "dontKnow":
                                    if (progress.getRanking().equals(RANKING_DO_NOT_KNOW))
                                        return true;
                                    break;
                                case "someWhatKnow":
                                    if (progress.getRanking().equals(RANKING_SOME_WHAT_KNOW))
                                        return true;
                                    break;
                                case "know":
                                    if (progress.getRanking().equals(RANKING_KNOW))
                                        return true;
                                    break;
                                case "bookmarked":
                                    if (progress.getBookmarked().equals(BOOKMARKED_YES))
                                        return true;
                                    break;

                            }
                            return false;
                        }
                    }).observeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).doOnNext(question -> {
                        f.add(question);
                    }).doFinally(() -> {
                        // The questions travel through the static ResourceManager field; the
                        // intent carries only the count.
                        ResourceManager.lastSelectedQuestions = f;
                        // Quick Start passes 0 and "quick" where a category tap in filterQuestions
                        // passes -1 and an empty string.
                        context.startActivity(SlidesActivity.getStartQuestionsWithPaginationIntent(context, "Questions", "Questions", filterType, subCategoryViews.get(0).getMainCategory().getParentCategoryId(), ResourceManager.lastSelectedQuestions.size(), 0, "quick"));
                    }).subscribe();
                }, Throwable::printStackTrace);
                break;
        }
    }

    /**
     * Gathers every question of all shown categories with ranking and unanswered both "0". For a
     * parent it walks each expand as its own category, and it skips any category whose free count
     * is "0" while the app is locked. Inside a parent, the free limit passed is the parent's
     * count, not the expand's.
     */
    private ArrayList<Question> getQuestions() {
        ArrayList<Question> questions = new ArrayList<>();
        for(int j = 0; j < subCategoryViews.size(); j++) {
            SubCategoryView data = subCategoryViews.get(j);
            MainCategory mainCategory = data.getMainCategory();
            // "1" marks a category whose questions sit in its expands; any other value is treated
            // as a leaf with its own id.
            if(mainCategory.getSubCategoryExists().equalsIgnoreCase("1")) {
                ArrayList<Expand> expands = mainCategory.getExpands();
                for(int k = 0; k < expands.size(); k++) {
                    MainCategory cat = Utils.getMainCategoryFromExpand(expands.get(k));
                    // Example: locked app, expand free count "0": skipped. Free count "5": loaded
                    // with the parent's free limit.
                    if(dataManager.isAppPurchasedOrFreeFor24Hour() || !cat.getFreeQuestions().equalsIgnoreCase("0"))
                        questions.addAll(DataProvider.getAllQuestionsWithPagination(context, cat.getCategoryId(), dataManager.isAppPurchasedOrFreeFor24Hour() ? "0" : mainCategory.getFreeQuestions(), "", "0", "0"));
                }
            } else {
                if(dataManager.isAppPurchasedOrFreeFor24Hour() || !mainCategory.getFreeQuestions().equalsIgnoreCase("0"))
                    questions.addAll(DataProvider.getAllQuestionsWithPagination(context, mainCategory.getCategoryId(), dataManager.isAppPurchasedOrFreeFor24Hour() ? "0" : mainCategory.getFreeQuestions(), "", "0", "0"));
            }
        }
        return questions;
    }

    /**
     * With categories present, the current filter is applied so the list is built through
     * selectFilter. The call is posted so that it runs after the view is attached. Only
     * with no categories is an empty adapter set up here.
     */
    private void initSubCategoriesAdapter() {
        // update ui via tag bars
        if(subCategoryViews != null && subCategoryViews.size() > 0) {
            binding.layoutTagsBar.btnFilterUnanswered.post(() -> {
                selectFilter(selectedFilter);
            });
            return;
        }
        // Reached only with no category views: an adapter with no items is installed, and its
        // click handler opens SlidesActivity with only a requestType extra.
        subCategoriesAdapter = new SubCategoriesAdapter(context, dataManager,SubCategoriesAdapter.TYPE_QUESTIONS);
        subCategoriesAdapter.setOnItemClickListener((category, position) -> {
            Intent intent = new Intent(context, SlidesActivity.class);
            intent.putExtra("requestType", "Questions");
            startActivity(intent);
        });
        binding.rvSubCatagories.setLayoutManager(new LinearLayoutManager(context));
        binding.rvSubCatagories.setAdapter(subCategoriesAdapter);
    }

    /**
     * Counts every Progress across all categories for the five tag-bar totals and the Quick Start
     * label. Questions in locked categories are left out, and when nothing is unlocked Quick Start
     * is disabled. It also consumes the REFRESH flag.
     */
    private void updateUI() {
        new AsyncTask<Void, Void, Void>() {
            private ArrayList<QuestionListItem> questionListItems = new ArrayList<>();
            // Starts true and is cleared by the first progress seen in an unlocked category or
            // expand. A category with no progresses does not clear it. Example: two categories,
            // both free count "0" with the app locked, leave it true, so Quick Start is disabled
            // and every total shows 0.
            private boolean ALL_LOCKED = true;
            private int unanswered = 0;
            private int dontKnow = 0;
            private int someWhatKnow = 0;
            private int know = 0;
            private int bookmarked = 0;
            @Override
            protected Void doInBackground(Void... voids) {
                // Runs on a background thread and reads subCategoryViews, which the refresh
                // handler may replace.
                for(int j = 0; j < subCategoryViews.size(); j++) {
                    SubCategoryView data = subCategoryViews.get(j);
                    QuestionListItem listItem = new QuestionListItem(data.getMainCategory());
                    if(data.getMainCategory().getSubCategoryExists().equalsIgnoreCase("1")) {
                        ArrayList<Expand> expands = data.getMainCategory().getExpands();
                        // These float locals shadow the task fields: the bare names update the
                        // per-category item, while this.bookmarked and the others update the
                        // tag-bar totals. Unanswered has only a task total.
                        float questionTotal = 0;
                        float bookmarked = 0;
                        float dontKnow = 0;
                        float somewhatKnow = 0;
                        float know = 0;
                        for(int k = 0; k < expands.size(); k++) {
                            Expand expand = expands.get(k);
                            // The total counts every progress, locked or not, while the other
                            // counters count only unlocked ones. Example: an expand with 10
                            // progresses, free count "0", app locked: total rises by 10 and each
                            // other counter by 0.
                            questionTotal += expand.getProgresses().size();
                            for(int l = 0; l < expand.getProgresses().size(); l++) {
                                Progress progress = expand.getProgresses().get(l);
                                // The lock test runs for each expand, so inside one parent a free
                                // expand is counted while its locked siblings are not.
                                if(!expand.getFreeQuestions().equals("0") || dataManager.isAppPurchasedOrFreeFor24Hour()) {
                                    ALL_LOCKED = false;
                                    // Bookmark and ranking are counted independently: a bookmarked
                                    // question ranked "2" adds to both bookmarked and
                                    // someWhatKnow. A ranking outside "0" to "3" is counted
                                    // nowhere.
                                    switch(progress.getBookmarked()) {
                                        case "1":this.bookmarked++;bookmarked++;break;
                                    }
                                    switch (progress.getRanking()) {
                                        case "0":unanswered++;break;
                                        case "1":this.dontKnow++;dontKnow++;break;
                                        case "2":this.someWhatKnow++;somewhatKnow++;break;
                                        case "3":this.know++;know++;break;
                                    }
                                } else {
                                    Log.e(TAG, "expand.getFreeQuestions: " + expand.getProgresses().size());
                                }
                            }
                        }
                        listItem.setTotalSlides(questionTotal);
                        listItem.setBookmarked(bookmarked);
                        listItem.setDoNotKnow(dontKnow);
                        listItem.setSomeWhatKnow(somewhatKnow);
                        listItem.setKnow(know);
                    } else {
                        // For a leaf the lock test uses the category's own free count, so a locked
                        // leaf adds to the total only.
                        float questionTotal = data.getProgresses().size();
                        float bookmarked = 0;
                        float dontKnow = 0;
                        float somewhatKnow = 0;
                        float know = 0;
                        for(int k = 0; k < data.getProgresses().size(); k++) {
                            Progress progress = data.getProgresses().get(k);
                            if(!data.getMainCategory().getFreeQuestions().equals("0") || dataManager.isAppPurchasedOrFreeFor24Hour()) {
                                ALL_LOCKED = false;
                                switch (progress.getBookmarked()) {
                                    case "1":this.bookmarked++;bookmarked++;break;
                                }
                                switch (progress.getRanking()) {
                                    case "0":unanswered++;break;
                                    case "1":this.dontKnow++;dontKnow++;break;
                                    case "2":this.someWhatKnow++;somewhatKnow++;break;
                                    case "3":this.know++;know++;break;

                                }
                            } else {
                                Log.e(TAG, "data.getMainCategory().getFreeQuestions: " + data.getProgresses().size());
                            }
                        }
                        listItem.setTotalSlides(questionTotal);
                        listItem.setBookmarked(bookmarked);
                        listItem.setDoNotKnow(dontKnow);
                        listItem.setSomeWhatKnow(somewhatKnow);
                        listItem.setKnow(know);
                    }
                    questionListItems.add(listItem);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                ((DetailsActivity)context).runOnUiThread(() -> {
                    if(subCategoriesAdapter != null)
                        subCategoriesAdapter.notifyDataSetChanged();
                    // Only this branch disables Quick Start. It runs after selectFilter's
                    // onPostExecute has posted its enable, so a fully locked list ends disabled.
                    if(ALL_LOCKED) {
                        binding.bQuickStart.setClickable(false);
                        binding.bQuickStart.setFocusable(false);
                        binding.bQuickStart.setEnabled(false);
                        unanswered = bookmarked = know = someWhatKnow = dontKnow = 0;
                    }
                    binding.layoutTagsBar.tagTextUnanswered.setText(String.valueOf(unanswered));
                    binding.layoutTagsBar.tagTextDontKnow.setText(String.valueOf(dontKnow));
                    binding.layoutTagsBar.tagTextSomewhatKnow.setText(String.valueOf(someWhatKnow));
                    binding.layoutTagsBar.tagTextKnow.setText(String.valueOf(know));
                    binding.layoutTagsBar.tagTextBookmark.setText(String.valueOf(bookmarked));
                    // This label replaces the one selectFilter set, now using the tag total for
                    // the current filterType. An unknown key leaves the earlier label.
                    switch (filterType) {
                        case "unAnswered":binding.bQuickStart.setText("Quick Start - " + unanswered + " Items");break;
                        case "dontKnow":binding.bQuickStart.setText("Quick Start - " + dontKnow + " Items");break;
                        case "someWhatKnow":binding.bQuickStart.setText("Quick Start - " + someWhatKnow + " Items");break;
                        case "know":binding.bQuickStart.setText("Quick Start - " + know + " Items");break;
                        case "bookmarked":binding.bQuickStart.setText("Quick Start - " + bookmarked + " Items");break;
                    }
                    // Cleared before the call so the re-entrant path (initSubCategoriesAdapter
                    // leading to selectFilter and then to updateUI) does not loop.
                    if(REFRESH) {
                        REFRESH = false;
                        initSubCategoriesAdapter();
                    }
                });
            }
        }.execute();
    }

    /**
     * Records the filter and shows its label, then runs a task. onPreExecute maps the label to
     * filterType and highlights its button. doInBackground counts matches in each category and
     * writes "Items N" descriptions onto the shared model objects. onPostExecute sets Quick Start,
     * rebuilds the adapter and calls updateUI.
     */
    private void selectFilter(String filter) {
        selectedFilter = filter;
        // Fresh lists on each call, captured by the task, so overlapping filter passes never share
        // lists.
        ArrayList<MainCategory> mainCategories = new ArrayList<>();
        ArrayList<QuestionListItem> questionListItems = new ArrayList<>();
        // Posted to the view's message queue, so the label changes after the UI work already
        // queued.
        binding.tvFilterDescription.post(() -> {
            binding.tvFilterDescription.setText("Filter - " + filter);
            binding.tvFilterDescription.setAllCaps(false);
        });
        new AsyncTask<Void, Void, Void>() {
            // Sums matches only from unlocked categories and expands; it drives the Quick Start
            // button in onPostExecute.
            private int totalCount = 0;
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // onPreExecute runs on the UI thread before any background work, so filterType is
                // already switched when a click reads it during the count. The first view passed
                // to setSelectedTag is highlighted and the rest cleared. An unknown label leaves
                // filterType unchanged.
                switch (filter) {
                    case FILTER_BOOKMARKED:
                        // bookmark
                        filterType = "bookmarked";
                        setSelectedTag(binding.layoutTagsBar.btnFilterBookmark, binding.layoutTagsBar.btnFilterDontknow, binding.layoutTagsBar.btnFilterUnanswered, binding.layoutTagsBar.btnFilterSomewhatknow, binding.layoutTagsBar.btnFilterKnow);
                        break;
                    case FILTER_KNOW:
                        // know
                        filterType = "know";
                        setSelectedTag(binding.layoutTagsBar.btnFilterKnow, binding.layoutTagsBar.btnFilterDontknow, binding.layoutTagsBar.btnFilterUnanswered, binding.layoutTagsBar.btnFilterSomewhatknow, binding.layoutTagsBar.btnFilterBookmark);
                        break;
                    case FILTER_SOME_WHAT_KNOW:
                        // somewhat know
                        filterType = "someWhatKnow";
                        setSelectedTag(binding.layoutTagsBar.btnFilterSomewhatknow, binding.layoutTagsBar.btnFilterDontknow,binding.layoutTagsBar.btnFilterUnanswered,binding.layoutTagsBar.btnFilterKnow,binding.layoutTagsBar.btnFilterBookmark);
                        break;
                    case FILTER_DONT_KNOW:
                        // dont know
                        filterType = "dontKnow";
                        setSelectedTag(binding.layoutTagsBar.btnFilterDontknow,binding.layoutTagsBar.btnFilterUnanswered,binding.layoutTagsBar.btnFilterSomewhatknow,binding.layoutTagsBar.btnFilterKnow,binding.layoutTagsBar.btnFilterBookmark);
                        break;
                    case FILTER_UNANSWERED:
                        // unanswer
                        filterType = "unAnswered";
                        setSelectedTag(binding.layoutTagsBar.btnFilterUnanswered, binding.layoutTagsBar.btnFilterDontknow,binding.layoutTagsBar.btnFilterSomewhatknow,binding.layoutTagsBar.btnFilterKnow,binding.layoutTagsBar.btnFilterBookmark);
                        break;
                }
            }

            @Override
            protected Void doInBackground(Void... voids) {
                for(int j = 0; j < subCategoryViews.size(); j++) {
                    SubCategoryView data = subCategoryViews.get(j);
                    MainCategory mainCategory = data.getMainCategory();

                    // Each filter case has the same two branches: parents walk their expands and
                    // leaves walk their own progresses.
                    switch (filter) {
                        case FILTER_BOOKMARKED:
                            // bookmark
                            if(mainCategory.getSubCategoryExists().equalsIgnoreCase("1")) {
                                ArrayList<Expand> expands = mainCategory.getExpands();
                                float bookmarked = 0;
                                // localTotalDetail is never reset per expand, so it is a running
                                // total. Example: expands with 2 and then 3 bookmarks, both
                                // unlocked: descriptions "Items 2" and "Items 5", tempTotalDetail
                                // 5, and totalCount grows by 2 and then by 5, which is 7.
                                int tempTotalDetail = 0;
                                int localTotalDetail = 0;
                                float questions = 0;
                                for(int k = 0; k < expands.size(); k++) {
                                    Expand expand = expands.get(k);
                                    // The question total counts every progress, locked expands
                                    // included.
                                    questions += expand.getProgresses().size();
                                    for(Progress progress : expand.getProgresses()) {
                                        if(progress.getBookmarked().equals(BOOKMARKED_YES)) {
                                            bookmarked++;
                                            localTotalDetail++;
                                        }
                                    }
                                    // Lock test per expand; a locked expand still gets its running
                                    // description but adds nothing to tempTotalDetail or
                                    // totalCount.
                                    if(!expand.getFreeQuestions().equals("0") || dataManager.isAppPurchasedOrFreeFor24Hour()) tempTotalDetail = localTotalDetail;
                                    if(!expand.getFreeQuestions().equals("0") || dataManager.isAppPurchasedOrFreeFor24Hour())totalCount += localTotalDetail;

                                    // Descriptions are written onto the model objects held in
                                    // subCategoryViews, so they stay until the next filter pass
                                    // overwrites them.
                                    expand.setDescription("Items " + localTotalDetail);
                                }
                                data.getMainCategory().setDescription("Items " + tempTotalDetail);
                                mainCategories.add(data.getMainCategory());
                                // Each item carries only this filter's counter, with the other
                                // three set to 0.
                                QuestionListItem listItem = new QuestionListItem(data.getMainCategory());
                                listItem.setTotalSlides(questions);
                                listItem.setBookmarked(bookmarked);
                                listItem.setDoNotKnow(0);
                                listItem.setSomeWhatKnow(0);
                                listItem.setKnow(0);
                                questionListItems.add(listItem);
                            } else {
                                // A leaf's description counts all its matches even when locked,
                                // while totalCount skips it. Example: locked leaf with 4
                                // bookmarks: "Items 4", totalCount unchanged.
                                float questions = data.getProgresses().size();
                                float bookmarked = 0;
                                int localTotalDetail = 0;
                                for(Progress progress : data.getProgresses()) {
                                    if(progress.getBookmarked().equals(BOOKMARKED_YES)) {
                                        bookmarked++;
                                        localTotalDetail++;
                                    }
                                }
                                if(!data.getMainCategory().getFreeQuestions().equals("0") || dataManager.isAppPurchasedOrFreeFor24Hour()) totalCount += localTotalDetail;
                                data.getMainCategory().setDescription("Items " + localTotalDetail);
                                mainCategories.add(data.getMainCategory());
                                QuestionListItem listItem = new QuestionListItem(data.getMainCategory());
                                listItem.setTotalSlides(questions);
                                listItem.setBookmarked(bookmarked);
                                listItem.setDoNotKnow(0);
                                listItem.setSomeWhatKnow(0);
                                listItem.setKnow(0);
                                questionListItems.add(listItem);
                            }
                            break;
                        // Same shape as the bookmark case, matching a ranking of RANKING_KNOW
                        // instead of the bookmark flag.
                        case FILTER_KNOW:

                            if(mainCategory.getSubCategoryExists().equalsIgnoreCase("1")) {

                                ArrayList<Expand> expands = mainCategory.getExpands();

                                float question = 0;

                                float know = 0;

                                int tempTotalDetail = 0;
                                int localTotalDetail = 0;

                                for(int k = 0; k < expands.size(); k++) {

                                    Expand expand = expands.get(k);

                                    question += expand.getProgresses().size();

                                    for(Progress progress : expand.getProgresses()) {

                                        if (progress.getRanking().equals(RANKING_KNOW)) {
                                            know++;
                                            localTotalDetail++;
                                        }
                                    }

                                    if(!expand.getFreeQuestions().equals("0") || dataManager.isAppPurchasedOrFreeFor24Hour()) tempTotalDetail = localTotalDetail;
                                    if(!expand.getFreeQuestions().equals("0") || dataManager.isAppPurchasedOrFreeFor24Hour())totalCount += localTotalDetail;
                                    expand.setDescription("Items " + localTotalDetail);

                                }
                                data.getMainCategory().setDescription("Items " + tempTotalDetail);
                                mainCategories.add(data.getMainCategory());
                                QuestionListItem item = new QuestionListItem(data.getMainCategory());
                                item.setTotalSlides(question);
                                item.setKnow(know);
                                item.setDoNotKnow(0);
                                item.setSomeWhatKnow(0);
                                item.setBookmarked(0);
                                questionListItems.add(item);

                            } else {

                                float questions = data.getProgresses().size();

                                float know = 0;

                                int localTotalDetail = 0;

                                for(Progress progress : data.getProgresses()) {

                                    if(progress.getRanking().equals(RANKING_KNOW)) {
                                        localTotalDetail++;
                                        know++;
                                    }

                                }
                                if(!data.getMainCategory().getFreeQuestions().equals("0") || dataManager.isAppPurchasedOrFreeFor24Hour()) totalCount += localTotalDetail;
                                data.getMainCategory().setDescription("Items " + localTotalDetail);
                                mainCategories.add(data.getMainCategory());
                                QuestionListItem item = new QuestionListItem(data.getMainCategory());
                                item.setTotalSlides(questions);
                                item.setKnow(know);
                                item.setDoNotKnow(0);
                                item.setSomeWhatKnow(0);
                                item.setBookmarked(0);
                                questionListItems.add(item);

                            }

                            break;
                        // Same shape, matching RANKING_SOME_WHAT_KNOW.
                        case FILTER_SOME_WHAT_KNOW:

                            if(mainCategory.getSubCategoryExists().equalsIgnoreCase("1")) {

                                ArrayList<Expand> expands = mainCategory.getExpands();

                                float question = 0;

                                float somewhatKnow = 0;

                                int tempTotalDetail = 0;
                                int localTotalDetail = 0;

                                for(int k = 0; k < expands.size(); k++) {

                                    Expand expand = expands.get(k);

                                    question += expand.getProgresses().size();

                                    for(Progress progress : expand.getProgresses()) {

                                        if (progress.getRanking().equals(RANKING_SOME_WHAT_KNOW)) {
                                            somewhatKnow++;
                                            localTotalDetail++;
                                        }
                                    }

                                    if(!expand.getFreeQuestions().equals("0") || dataManager.isAppPurchasedOrFreeFor24Hour()) tempTotalDetail = localTotalDetail;
                                    if(!expand.getFreeQuestions().equals("0") || dataManager.isAppPurchasedOrFreeFor24Hour())totalCount += localTotalDetail;
                                    expand.setDescription("Items " + localTotalDetail);

                                }
                                data.getMainCategory().setDescription("Items " + tempTotalDetail);
                                mainCategories.add(data.getMainCategory());
                                QuestionListItem item = new QuestionListItem(data.getMainCategory());
                                item.setTotalSlides(question);
                                item.setSomeWhatKnow(somewhatKnow);
                                item.setKnow(0);
                                item.setDoNotKnow(0);
                                item.setBookmarked(0);
                                questionListItems.add(item);

                            } else {

                                float questions = data.getProgresses().size();

                                float somewhatknow = 0;

                                int localTotalDetail = 0;

                                for(Progress progress : data.getProgresses()) {

                                    if(progress.getRanking().equals(RANKING_SOME_WHAT_KNOW)) {
                                        localTotalDetail++;
                                        somewhatknow++;
                                    }

                                }
                                if(!data.getMainCategory().getFreeQuestions().equals("0") || dataManager.isAppPurchasedOrFreeFor24Hour()) totalCount += localTotalDetail;
                                data.getMainCategory().setDescription("Items " + localTotalDetail);
                                mainCategories.add(data.getMainCategory());
                                QuestionListItem item = new QuestionListItem(data.getMainCategory());
                                item.setTotalSlides(questions);
                                item.setSomeWhatKnow(somewhatknow);
                                item.setKnow(0);
                                item.setDoNotKnow(0);
                                item.setBookmarked(0);
                                questionListItems.add(item);

                            }
                            break;
                        // Same shape, matching RANKING_DO_NOT_KNOW.
                        case FILTER_DONT_KNOW:
                            if(mainCategory.getSubCategoryExists().equalsIgnoreCase("1")) {

                                ArrayList<Expand> expands = mainCategory.getExpands();

                                float question = 0;

                                float dontKnow = 0;

                                int tempTotalDetail = 0;
                                int localTotalDetail = 0;

                                for(int k = 0; k < expands.size(); k++) {

                                    Expand expand = expands.get(k);

                                    question += expand.getProgresses().size();

                                    for(Progress progress : expand.getProgresses()) {

                                        if (progress.getRanking().equals(RANKING_DO_NOT_KNOW)) {
                                            dontKnow++;
                                            localTotalDetail++;
                                        }
                                    }

                                    if(!expand.getFreeQuestions().equals("0") || dataManager.isAppPurchasedOrFreeFor24Hour()) tempTotalDetail = localTotalDetail;
                                    if(!expand.getFreeQuestions().equals("0") || dataManager.isAppPurchasedOrFreeFor24Hour())totalCount += localTotalDetail;
                                    expand.setDescription("Items " + localTotalDetail);

                                }
                                data.getMainCategory().setDescription("Items " + tempTotalDetail);
                                mainCategories.add(data.getMainCategory());
                                QuestionListItem item = new QuestionListItem(data.getMainCategory());
                                item.setTotalSlides(question);
                                item.setBookmarked(0);
                                item.setSomeWhatKnow(0);
                                item.setDoNotKnow(dontKnow);
                                item.setKnow(0);
                                questionListItems.add(item);

                            } else {

                                float questions = data.getProgresses().size();

                                float dontKnow = 0;

                                int localTotalDetail = 0;

                                for(Progress progress : data.getProgresses()) {

                                    if(progress.getRanking().equals(RANKING_DO_NOT_KNOW)) {
                                        localTotalDetail++;
                                        dontKnow++;
                                    }

                                }
                                if(!data.getMainCategory().getFreeQuestions().equals("0") || dataManager.isAppPurchasedOrFreeFor24Hour()) totalCount += localTotalDetail;
                                data.getMainCategory().setDescription("Items " + localTotalDetail);
                                mainCategories.add(data.getMainCategory());
                                QuestionListItem item = new QuestionListItem(data.getMainCategory());
                                item.setTotalSlides(questions);
                                item.setBookmarked(0);
                                item.setSomeWhatKnow(0);
                                item.setDoNotKnow(dontKnow);
                                item.setKnow(0);
                                questionListItems.add(item);

                            }
                            break;
                        // Unlike the other filters, the unanswered case fills all four counters of
                        // each item. The unanswered count itself goes only into the descriptions
                        // and totalCount.
                        case FILTER_UNANSWERED:

                            if(mainCategory.getSubCategoryExists().equalsIgnoreCase("1")) {

                                ArrayList<Expand> expands = mainCategory.getExpands();

                                float questions = 0;

                                float dontKnow = 0;
                                float somewhatKnow = 0;
                                float know = 0;
                                float bookmarked = 0;
                                int tempUnanswered = 0;
                                int localUnanswered = 0;

                                for(int k = 0; k < expands.size(); k++) {

                                    Expand expand = expands.get(k);

                                    questions += expand.getProgresses().size();

                                    for(Progress progress : expand.getProgresses()) {

                                        // Ranking "0" hits no case here and is counted by the
                                        // unanswered check below.
                                        switch(progress.getRanking()) {
                                            case RANKING_KNOW:know += 1;break;
                                            case RANKING_DO_NOT_KNOW:dontKnow += 1;break;
                                            case RANKING_SOME_WHAT_KNOW:somewhatKnow += 1;break;
                                        }

                                        if(progress.getBookmarked().equals(BOOKMARKED_YES))
                                            bookmarked += 1;

                                        if(progress.getRanking().equalsIgnoreCase(UNANSWERED_YES))
                                            localUnanswered++;
                                    }

                                    if(!expand.getFreeQuestions().equals("0") || dataManager.isAppPurchasedOrFreeFor24Hour()) tempUnanswered = localUnanswered;
                                    if(!expand.getFreeQuestions().equals("0") || dataManager.isAppPurchasedOrFreeFor24Hour())totalCount += localUnanswered;
                                    expand.setDescription("Items " + localUnanswered);

                                }
                                data.getMainCategory().setDescription("Items " + tempUnanswered);
                                mainCategories.add(data.getMainCategory());
                                QuestionListItem item = new QuestionListItem(data.getMainCategory());
                                item.setTotalSlides(questions);
                                item.setBookmarked(bookmarked);
                                item.setDoNotKnow(dontKnow);
                                item.setSomeWhatKnow(somewhatKnow);
                                item.setKnow(know);
                                questionListItems.add(item);

                            } else {

                                float questions = data.getProgresses().size();

                                float dontKnow = 0;
                                float somewhatKnow = 0;
                                float know = 0;
                                float bookmarked = 0;

                                int localUnanswered = 0;

                                for(Progress progress : data.getProgresses()) {

                                    switch(progress.getRanking()) {
                                        case RANKING_KNOW:know += 1;break;
                                        case RANKING_DO_NOT_KNOW:dontKnow += 1;break;
                                        case RANKING_SOME_WHAT_KNOW:somewhatKnow += 1;break;
                                    }

                                    if(progress.getBookmarked().equals(BOOKMARKED_YES))
                                        bookmarked += 1;

                                    if(progress.getRanking().equals(UNANSWERED_YES))
                                        localUnanswered++;

                                }
                                if(!data.getMainCategory().getFreeQuestions().equals("0") || dataManager.isAppPurchasedOrFreeFor24Hour()) totalCount += localUnanswered;
                                data.getMainCategory().setDescription("Items " + localUnanswered);
                                mainCategories.add(data.getMainCategory());
                                mainCategories.add(data.getMainCategory());
                                QuestionListItem item = new QuestionListItem(data.getMainCategory());
                                item.setTotalSlides(questions);
                                item.setBookmarked(bookmarked);
                                item.setDoNotKnow(dontKnow);
                                item.setSomeWhatKnow(somewhatKnow);
                                item.setKnow(know);
                                questionListItems.add(item);
                            }
                            break;
                        // An unknown label adds no items, so the adapter is rebuilt empty and
                        // Quick Start disabled.
                        default:
                            break;
                    }

                }
                return null;
            }

            // Runs on the UI thread. Quick Start is enabled only when totalCount is above 0;
            // example: 0 gives a disabled button reading "Quick Start - 0 Items".
            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                binding.bQuickStart.post(() -> {
                    binding.bQuickStart.setEnabled(totalCount == 0 ? false : true);
                    binding.bQuickStart.setText("Quick Start - " + totalCount + " Items");
                });
                binding.rvSubCatagories.post(() -> {
                    // The adapter is rebuilt from the items built above.
                    updateSubCategoriesAdapter(mainCategories, questionListItems);
                });
                // Every filter pass recounts the tag bar; when REFRESH is set, updateUI leads back
                // to initSubCategoriesAdapter and one more selectFilter.
                updateUI();
            }
        }.execute();
    }

    /**
     * Highlights the first view and clears the rest, so callers pass the chosen button first; the
     * order of the others does not matter.
     */
    private void setSelectedTag(View... views) {
        ((DetailsActivity)context).runOnUiThread(() -> {
            for(int i = 0; i < views.length; i++) {
                if(i == 0)
                    views[i].setSelected(true);
                else
                    views[i].setSelected(false);
            }
        });
    }

    /**
     * Installs a new adapter and layout manager on each pass instead of updating the old adapter.
     * Taps on leaves load filtered questions, or open PurchaseActivity when locked. Taps on
     * parents open a nested DetailsActivity for the children.
     */
    private void updateSubCategoriesAdapter(ArrayList<MainCategory> mainCategories, ArrayList<QuestionListItem> questionListItems) {
        if(subCategoriesAdapter != null) {
            subCategoriesAdapter = null;
        }
        subCategoriesAdapter = new SubCategoriesAdapter(context, dataManager,questionListItems,String.valueOf(SubCategoriesAdapter.TYPE_QUESTIONS));
        binding.rvSubCatagories.setLayoutManager(new LinearLayoutManager(context));
        binding.rvSubCatagories.setAdapter(subCategoriesAdapter);
        subCategoriesAdapter.setOnItemClickListener((category, position) -> {
            // A null flag is treated like "0", so such a category is opened as a leaf.
            if(category.getSubCategoryExists() == null || category.getSubCategoryExists().equals("0")) {
                // start questions
                if(!dataManager.isAppPurchasedOrFreeFor24Hour() && category.getFreeQuestions().equalsIgnoreCase("0")) {
                    startActivity(PurchaseActivity.Companion.getStartingIntent(context));
                    return;
                }
                // Same mapping from filterType to query arguments as Quick Start in onClick.
                String unanswer = BOOKMARKED_NO, ranking = UNANSWERED_YES;
                switch (filterType) {
                    case "unAnswered":unanswer = UNANSWERED_YES;break;
                    case "dontKnow":ranking = RANKING_DO_NOT_KNOW;break;
                    case "someWhatKnow":ranking = RANKING_SOME_WHAT_KNOW;break;
                    case "know":ranking = RANKING_KNOW;break;
                    case "bookmarked": unanswer = BOOKMARKED_YES;ranking = BOOKMARKED_NO;break;

                }

                String finalUnanswer = unanswer;
                String finalRanking = ranking;
                // filterType is read when the result arrives, so the filter current at that moment
                // is the one applied by filterQuestions.
                Single.create(e -> e.onSuccess(DataProvider.getAllQuestionsWithPagination(context, category.getCategoryId(), dataManager.isAppPurchasedOrFreeFor24Hour() ? "0" : category.getFreeQuestions(), "", finalRanking, finalUnanswer))).observeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(o -> filterQuestions(category, (ArrayList<Question>) o, filterType), Throwable::printStackTrace);
            } else {
                // open the sub categories of this category
                ArrayList<SubCategoryView> s = new ArrayList<>();
                for (int i = 0; i < category.getExpands().size(); i++) {
                    MainCategory mainCategory = Utils.getMainCategoryFromExpand(category.getExpands().get(i));
                    ArrayList<Progress> p = category.getExpands().get(i).getProgresses();
                    s.add(new SubCategoryView(mainCategory, p));
                }
                ResourceManager.lastSelectedSubCategoryViews = s;
                context.startActivity(DetailsActivity.getStartIntentWithSubCategoryViews(context, category.getCategoryName(), Constants.getType(category.getParentCategoryId())));
            }
        });
        subCategoriesAdapter.notifyDataSetChanged();
    }

    /**
     * Keeps the questions whose progress matches filterBy; the literal strings are the same values
     * as the ranking and bookmark constants. With no matches it expands the warning, which
     * collapses itself after 1500 ms; otherwise it stashes the list and opens the slides.
     */
    private void filterQuestions(MainCategory category, ArrayList<Question> questions, String filterBy) {
        ArrayList<Question> f = new ArrayList<>();
        Observable.fromIterable(questions).filter(new Predicate<Question>() {
            @Override
            public boolean test(@io.reactivex.annotations.NonNull Question question) throws Exception {
                Progress progress = question.getProgress();
                switch (filterBy) {
                    case "unAnswered":
                        if(progress.getRanking().equals("0"))
                            return true;
                        break;
                    case "dontKnow":
                        if(progress.getRanking().equals("1"))
                            return true;
                        break;
                    case "someWhatKnow":
                        if(progress.getRanking().equals("2"))
                            return true;
                        break;
                    case "know":
                        if(progress.getRanking().equals("3"))
                            return true;
                        break;
                    case "bookmarked":
                        if(progress.getBookmarked().equals("1"))
                            return true;
                        break;

                }
                return false;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            if(f.size() < 1) {
                binding.elNoItemsWarning.setExpanded(true, true);
            } else {
                ResourceManager.lastSelectedQuestions = f;
                if(category.getSubCategoryExists().equalsIgnoreCase("1")) {
                    context.startActivity(SlidesActivity.getStartQuestionsWithPaginationIntent(context, category.getCategoryName(), "Questions", filterBy, category.getCategoryId(), ResourceManager.lastSelectedQuestions.size(), -1, ""));
                } else {
                    context.startActivity(SlidesActivity.getStartQuestionsWithPaginationIntent(context, category.getCategoryName(), "Questions", filterBy, category.getCategoryId(), ResourceManager.lastSelectedQuestions.size(), -1, ""));
                }
            }
        }).subscribe(question -> {
            f.add(question);
        }, Throwable::printStackTrace);
    }

    /**
     * Only Event objects of type 100 are handled; anything else is ignored. The handler reloads
     * category views for the current parent and reapplies the selected filter with REFRESH set.
     */
    private void registerWithRxBus() {
        rxBusDisposable = RxBus.defaultInstance().toObservable().observeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            if(o instanceof Event) {
                switch (((Event)o).getType()) {
                    case 100:
                        // Uses element 0 of the current list, so it needs at least one category
                        // view.
                        String parentCategory = subCategoryViews.get(0).getMainCategory().getParentCategoryId();
                        if(parentCategory.contains(".")) {
                            // Keeps the part before the first dot; split takes a regex, and
                            // Pattern.quote makes the dot literal. Example: "A.B" becomes "A".
                            parentCategory = parentCategory.split(Pattern.quote("."))[0];
                        }
                        // Catches only errors thrown while the chain is built; errors inside the
                        // stream go to printStackTrace.
                        try {
                            String finalParentCategory = parentCategory;
                            // doFinally always sets REFRESH and reapplies the filter once the load
                            // ends, whether it succeeded or failed.
                            Single.create((SingleOnSubscribe<ArrayList<SubCategoryView>>) emitter -> emitter.onSuccess(DataProvider.getMainSubCategoryViews(context, finalParentCategory))).observeOn(Schedulers.io()).doFinally(() -> {
                                REFRESH = true;
                                selectFilter(selectedFilter);
                            }).subscribe(subCategoryViews -> {
                                // QuestionDetailsFragment.this is needed because the lambda
                                // parameter shadows the field. The full dotted id is looked up
                                // among the loaded views.
                                String mainCategoryId = QuestionDetailsFragment.this.subCategoryViews.get(0).getMainCategory().getParentCategoryId();
                                // For a dotted id, the matching view's expands become the new
                                // list, and selectFilter runs here as well as from doFinally. For
                                // an undotted id, the whole loaded list replaces the field.
                                if(mainCategoryId.contains(".")) {
                                    for(SubCategoryView subCategoryView : subCategoryViews) {
                                        if(subCategoryView.getMainCategory().getCategoryId().equalsIgnoreCase(mainCategoryId)) {
                                            ArrayList<SubCategoryView> vs = new ArrayList<>();
                                            for (int i = 0; i < subCategoryView.getMainCategory().getExpands().size(); i++) {
                                                MainCategory mainCategory = Utils.getMainCategoryFromExpand(subCategoryView.getMainCategory().getExpands().get(i));
                                                ArrayList<Progress> p = subCategoryView.getMainCategory().getExpands().get(i).getProgresses();
                                                vs.add(new SubCategoryView(mainCategory, p));
                                            }
                                            QuestionDetailsFragment.this.subCategoryViews = vs;
                                            REFRESH = true;
                                            selectFilter(selectedFilter);
                                            break;
                                        }
                                    }
                                } else {
                                    QuestionDetailsFragment.this.subCategoryViews = subCategoryViews;
                                }
                            }, Throwable::printStackTrace);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        break;
                    default:break;
                }
            }
        }, Throwable::printStackTrace);
    }

    /**
     * The list is held in a field rather than the arguments Bundle, so only instances made through
     * this method have category views.
     */
    public static QuestionDetailsFragment newInstance(ArrayList<SubCategoryView> subCategoryViews) {
        QuestionDetailsFragment fragment = new QuestionDetailsFragment();
        fragment.subCategoryViews = subCategoryViews;
        return fragment;
    }
}
