/*
 * Shows a category's terminology items grouped into sub categories, with counts for five filters:
 * unanswered, don't know, somewhat know, know and bookmarked. Each filter then opens a slide
 * session on the matching items. Creating the view injects dependencies and wires the filter tags.
 * It then runs updateUI, which counts the unlocked items in the background and writes the tag
 * badges and the Quick Start label. Next it runs selectFilter, which recounts each category for
 * the chosen filter, writes "Items N" descriptions into the shared model objects, rebuilds the
 * list adapter and calls updateUI again. Quick Start or a tap on a list row loads terminologies,
 * keeps those whose progress matches filterType, and hands them to SlidesActivity through
 * ResourceManager.terminologies. An RxBus event reloads subCategoryViews and reruns the same
 * chain, with REFRESH making updateUI rebuild the adapter once.
 */
package com.mivavik.questionManage.fragments.terminologyDetailsFragment;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.data.db.model.MainCategory;
import com.mivavik.nursingprep.data.db.model.questions.Expand;
import com.mivavik.nursingprep.data.db.model.questions.Terminology;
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
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * A fragment that acts as its own click listener, so onClick tells the Quick Start button and the
 * five filter tags apart by view id. It relies on three pieces of state: the subCategoryViews
 * list, set by newInstance; the filterType selection; and the binding created in onCreateView. The
 * host must be a DetailsActivity, because context is cast to it when work is posted to the UI
 * thread.
 */
public class TerminologyDetailsFragment extends Fragment implements View.OnClickListener {

    public static final String TAG = TerminologyDetailsFragment.class.getSimpleName();
    /**
     * Progress records hold their flags as strings. getBookmarked() is compared against "0" and
     * "1", and getRanking() against "1" to "3" for the three rankings. A ranking of "0"
     * (UNANSWERED_YES) marks an item with no ranking yet.
     */
    private static final String BOOKMARKED_NO = "0";
    private static final String BOOKMARKED_YES = "1";
    private static final String RANKING_KNOW = "3";
    private static final String RANKING_SOME_WHAT_KNOW = "2";
    private static final String RANKING_DO_NOT_KNOW = "1";
    private static final String UNANSWERED_NO = "1";
    private static final String UNANSWERED_YES = "0";

    /**
     * These strings do more than drive the switch statements. They are shown to the user as
     * "Filter - " plus the value, and they are passed as the filter argument to SlidesActivity, so
     * renaming one changes both the label and what the slide screen receives.
     */
    public static final String FILTER_UNANSWERED = "UNANSWERED";
    public static final String FILTER_DONT_KNOW = "DONT KNOW";
    public static final String FILTER_SOME_WHAT_KNOW = "SOME WHAT KNOW";
    public static final String FILTER_KNOW = "KNOW";
    public static final String FILTER_BOOKMARKED = "BOOKMARKED";

    /**
     * Set to true only by the RxBus reload. updateUI's onPostExecute reads it, clears it first,
     * and then calls initSubCategoriesAdapter once. Because it is cleared before that call, the
     * selectFilter to updateUI chain it starts does not repeat.
     */
    private boolean REFRESH = false;
    private ArrayList<QuestionListItem> questionListItems = new ArrayList<>();
    /**
     * A new adapter is created on every selectFilter pass (in updateSubCategoriesAdapter), and
     * also by initSubCategoriesAdapter when the list is empty. updateUI only calls
     * notifyDataSetChanged on it when it is non-null.
     */
    private SubCategoriesAdapter subCategoriesAdapter;
    private FragmentQuestionDetailsBinding binding;
    /**
     * Quick Start and the RxBus handler both read element 0 to get the parent category id, so they
     * need at least one entry. The list is replaced as a whole in newInstance and in the reload
     * handler; it is not edited in place.
     */
    private ArrayList<SubCategoryView> subCategoryViews = new ArrayList<>();
    /**
     * Starts as unanswered. It changes only in selectFilter's onPreExecute, so the Quick Start
     * label, the filter used on a tap and the reload all follow the last filter applied there.
     */
    private String filterType = FILTER_UNANSWERED;
    /**
     * Stored in onAttach and used for adapters, intents and DataProvider calls. Everything that
     * uses it runs after onCreateView, which comes after attachment.
     */
    private Context context;
    /**
     * Holds the RxBus subscription from onCreateView so that onDestroyView can end it. Without
     * that, reload events would still reach a fragment whose binding belongs to a destroyed view.
     */
    private Disposable rxBusDisposable;

    /**
     * Filled in by the activity component in onCreateView. The background counting in updateUI and
     * selectFilter calls isAppPurchasedOrFreeFor24Hour on it, so it must be injected before
     * setInfo runs.
     */
    @Inject
    DataManager dataManager;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept as a field because the background tasks and Rx callbacks later use it to start
        // activities and reach DetailsActivity.runOnUiThread.
        this.context = context;
    }

    /**
     * The order matters. Listeners must exist before initSubCategoriesAdapter, because that method
     * may apply the current filter.
     */
    private void setInfo() {
        initClickListeners();
        updateUI();
        initSubCategoriesAdapter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding has to exist before anything else here. Injection, setInfo and the listeners
        // all reach views through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_question_details, container, false);
        ((BaseActivity) getActivity()).getActivityComponent().inject(this);
        // setInfo comes after injection because the AsyncTasks it starts call dataManager on a
        // worker thread.
        setInfo();
        // Registration comes last, so a reload event can only arrive once listeners, counts and
        // the first filter pass are already under way.
        registerWithRxBus();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The null check and reset make a repeated call harmless. A later onCreateView registers a
        // fresh subscription.
        if (rxBusDisposable != null) {
            rxBusDisposable.dispose();
            rxBusDisposable = null;
        }
        super.onDestroyView();
    }

    private void initClickListeners() {
        // Quick Start and the unanswered tag are wired before the other tags are adjusted; all of
        // them route back to onClick.
        binding.bQuickStart.setOnClickListener(this);
        binding.layoutTagsBar.btnFilterUnanswered.setOnClickListener(this);

        // Only the ranking tags apply here. The correct and incorrect sections of the shared tags
        // bar layout are hidden, and the don't know and somewhat know sections are forced visible.
        binding.layoutTagsBar.tagsCorrectSection.setVisibility(View.GONE);
        binding.layoutTagsBar.tagsIncorrectSection.setVisibility(View.GONE);
        binding.layoutTagsBar.tagsDontknowSection.setVisibility(View.VISIBLE);
        binding.layoutTagsBar.tagsSomewhatknowSection.setVisibility(View.VISIBLE);

        binding.layoutTagsBar.btnFilterDontknow.setOnClickListener(this);
        binding.layoutTagsBar.btnFilterSomewhatknow.setOnClickListener(this);
        binding.layoutTagsBar.btnFilterKnow.setOnClickListener(this);
        binding.layoutTagsBar.btnFilterBookmark.setOnClickListener(this);
        // The listener fires on every step of the animation, but the timer starts only when the
        // state reaches EXPANDED. So each time the no-items warning finishes opening, one delayed
        // collapse is scheduled.
        binding.elNoItemsWarning.setOnExpansionUpdateListener((expansionFraction, state) -> {
            // Fully expanded: collapse the warning again after a short delay
            if (state == ExpandableLayout.State.EXPANDED) {
                // After 1500 ms the result is observed on the main thread, and the collapse is
                // posted through a Handler created there. The warning closes with animation about
                // 1.5 seconds after it fully opens.
                Observable.timer(1500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(l -> new Handler().post(() -> binding.elNoItemsWarning.setExpanded(false, true)), Throwable::printStackTrace);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Quick Start builds a list for the current filter and filters it again locally. Each tag
        // button only calls selectFilter with its own filter string.
        switch (v.getId()) {
            case R.id.bQuickStart:
                ArrayList<Terminology> multipleTerminology = new ArrayList<>();
                // The first switch turns filterType into an index, and the second turns that index
                // into the ranking and bookmarked arguments for the query. Unanswered keeps the
                // index at -1 and falls into the default branch.
                int i = -1;
                switch (filterType) {
                    case FILTER_BOOKMARKED:
                        i = 3;
                        break;
                    case FILTER_KNOW:
                        i = 2;
                        break;
                    case FILTER_DONT_KNOW:
                        i = 0;
                        break;
                    case FILTER_SOME_WHAT_KNOW:
                        i = 1;
                        break;
                    case FILTER_UNANSWERED:
                        break;
                }

                String ranking, bookmarked;

                // Worked mapping: FILTER_KNOW gives index 2, which gives ranking "3" and
                // bookmarked "0". FILTER_BOOKMARKED gives index 3, which gives ranking "0" and
                // bookmarked "1". Unanswered gives ranking "0" and bookmarked "0".
                switch (i) {
                    case 0:
                        ranking = RANKING_DO_NOT_KNOW;
                        bookmarked = BOOKMARKED_NO;
                        break;
                    case 1:
                        ranking = RANKING_SOME_WHAT_KNOW;
                        bookmarked = BOOKMARKED_NO;
                        break;
                    case 2:
                        ranking = RANKING_KNOW;
                        bookmarked = BOOKMARKED_NO;
                        break;
                    case 3:
                        ranking = UNANSWERED_YES;
                        bookmarked = BOOKMARKED_YES;
                        break;
                    case -1:
                    default:
                        ranking = UNANSWERED_YES;
                        bookmarked = BOOKMARKED_NO;
                        break;
                }
                // Queries by the parent category id of the first sub category view, with "0" as
                // the third argument and the ranking and bookmarked codes chosen above. An empty
                // subCategoryViews list makes get(0) throw here.
                multipleTerminology.addAll(DataProvider.getAllTerminologiesWithPagination(context,
                    subCategoryViews.get(0).getMainCategory().getParentCategoryId(), "0", ranking, bookmarked));

                // The query result is filtered again by filterType before anything opens. If no
                // item matches, the no-items warning expands instead of starting the slides.
                filterQuestions(multipleTerminology, filterType);
                break;
            case R.id.btn_filter_bookmark:
                selectFilter(FILTER_BOOKMARKED);
                break;
            case R.id.btn_filter_dontknow:
                selectFilter(FILTER_DONT_KNOW);
                break;
            case R.id.btn_filter_know:
                selectFilter(FILTER_KNOW);
                break;
            case R.id.btn_filter_somewhatknow:
                selectFilter(FILTER_SOME_WHAT_KNOW);
                break;
            case R.id.btn_filter_unanswered:
                selectFilter(FILTER_UNANSWERED);
                break;
        }
    }

    /**
     * With sub categories present, selectFilter is run with the current filter, which builds the
     * real adapter. The bare adapter below is only used when the list is empty.
     */
    private void initSubCategoriesAdapter() {
        // A null or empty list falls through to the bare adapter. Otherwise the filter pass builds
        // the list with counts, and the early return keeps the bare adapter from being set
        // afterwards.
        if (subCategoryViews != null && subCategoryViews.size() > 0) {
            selectFilter(filterType);
            return;
        }
        // The bare adapter is built without QuestionListItems. Its click handler opens
        // SlidesActivity with only the "Questions" request type and ignores the clicked category
        // and position.
        subCategoriesAdapter = new SubCategoriesAdapter(context, dataManager, SubCategoriesAdapter.TYPE_QUESTIONS);
        subCategoriesAdapter.setOnItemClickListener((mainCategory, position) -> {
            Intent intent = new Intent(context, SlidesActivity.class);
            intent.putExtra("requestType", "Questions");
            startActivity(intent);
        });
        // A new LinearLayoutManager is attached along with the adapter, matching what
        // updateSubCategoriesAdapter does each time it swaps adapters.
        binding.rvSubCatagories.setLayoutManager(new LinearLayoutManager(context));
        binding.rvSubCatagories.setAdapter(subCategoriesAdapter);
    }

    /**
     * Counts progress across every sub category on a worker thread, then writes the tag badges and
     * the Quick Start label on the UI thread. Only items in unlocked parts are counted. A part is
     * unlocked when its free-questions value is not "0" or when the purchase or 24-hour free check
     * passes.
     */
    private void updateUI() {
        new AsyncTask<Void, Void, Void>() {

            private ArrayList<QuestionListItem> questionListItems = new ArrayList<>();
            // Stays true until at least one unlocked progress record is seen. An empty
            // subCategoryViews list, or one whose items are all locked, leaves it true, which
            // disables Quick Start and zeroes every badge.
            boolean ALL_LOCKED = true;
            // These are fragment-wide totals across all categories. They are written only in
            // doInBackground and read in onPostExecute after the task completes.
            int unanswered = 0, dontKnow = 0, someWhatKnow = 0, know = 0, bookmarked = 0;

            @Override
            protected Void doInBackground(Void... voids) {
                QuestionListItem questionListItem;
                for (int i = 0; i < subCategoryViews.size(); i++) {
                    SubCategoryView subCategoryView = subCategoryViews.get(i);
                    questionListItem = new QuestionListItem(subCategoryView.getMainCategory());
                    // When the category's sub-category flag is "1", its progress records sit
                    // inside its expands. Otherwise they come straight from the SubCategoryView.
                    if (subCategoryView.getMainCategory().getSubCategoryExists().equalsIgnoreCase("1")) {
                        ArrayList<Expand> expands = subCategoryView.getMainCategory().getExpands();
                        float totalSlides = 0;
                        float sBookmarked = 0, sDoNotKnow = 0, sSomeWhatKnow = 0, sKnow = 0;
                        for (int j = 0; j < expands.size(); j++) {
                            Expand expand = expands.get(j);
                            // The slide total counts every record of every expand, locked or not,
                            // while the ranking and bookmark tallies below count unlocked records
                            // only.
                            totalSlides += expand.getProgresses().size();
                            for (int k = 0; k < expand.getProgresses().size(); k++) {
                                Progress progress = expand.getProgresses().get(k);
                                // The lock check is made per expand. With the purchase check
                                // false, an expand whose free-questions value is "0" adds nothing
                                // to any tally, but it still adds to totalSlides.
                                if (!expand.getFreeQuestions().equals("0") || dataManager.isAppPurchasedOrFreeFor24Hour()) {
                                    ALL_LOCKED = false;
                                    // A bookmark is counted independently of the ranking, so one
                                    // record can raise both bookmarked and a ranking count.
                                    switch (progress.getBookmarked()) {
                                        case BOOKMARKED_YES:
                                            bookmarked++;
                                            sBookmarked++;
                                            break;
                                        case BOOKMARKED_NO:
                                        default:
                                            break;
                                    }
                                    // Example: unlocked records with rankings "1", "3", "0" and
                                    // "3" give dontKnow 1, know 2 and unanswered 1. A ranking
                                    // outside "0" to "3" is not counted in any of them.
                                    switch (progress.getRanking()) {
                                        case RANKING_DO_NOT_KNOW:
                                            dontKnow++;
                                            sDoNotKnow++;
                                            break;
                                        case RANKING_SOME_WHAT_KNOW:
                                            someWhatKnow++;
                                            sSomeWhatKnow++;
                                            break;
                                        case RANKING_KNOW:
                                            know++;
                                            sKnow++;
                                            break;
                                        case UNANSWERED_YES:
                                            unanswered++;
                                            break;
                                    }
                                }
                            }
                        }
                        // The per-category figures go to a QuestionListItem. Unanswered has no
                        // per-category setter, so it appears only in the fragment-wide total.
                        questionListItem.setTotalSlides(totalSlides);
                        questionListItem.setBookmarked(sBookmarked);
                        questionListItem.setDoNotKnow(sDoNotKnow);
                        questionListItem.setSomeWhatKnow(sSomeWhatKnow);
                        questionListItem.setKnow(sKnow);
                    } else {
                        // Here the slide total is the number of the view's own progress records.
                        // The lock check uses the main category's free-questions value, and it is
                        // repeated for each record.
                        float totalSlides = subCategoryView.getProgresses().size();
                        float sBookmarked = 0, sDoNotKnow = 0, sSomeWhatKnow = 0, sKnow = 0;
                        for (int j = 0; j < subCategoryView.getProgresses().size(); j++) {
                            Progress progress = subCategoryView.getProgresses().get(j);
                            if (!subCategoryView.getMainCategory().getFreeQuestions().equals("0") || dataManager.isAppPurchasedOrFreeFor24Hour()) {
                                ALL_LOCKED = false;
                                switch (progress.getBookmarked()) {
                                    case BOOKMARKED_YES:
                                        bookmarked++;
                                        sBookmarked++;
                                        break;
                                    case BOOKMARKED_NO:
                                    default:
                                        break;
                                }
                                switch (progress.getRanking()) {
                                    case RANKING_DO_NOT_KNOW:
                                        dontKnow++;
                                        sDoNotKnow++;
                                        break;
                                    case RANKING_SOME_WHAT_KNOW:
                                        someWhatKnow++;
                                        sSomeWhatKnow++;
                                        break;
                                    case RANKING_KNOW:
                                        know++;
                                        sKnow++;
                                        break;
                                    case UNANSWERED_YES:
                                        unanswered++;
                                        break;
                                }
                            }
                        }
                        questionListItem.setTotalSlides(totalSlides);
                        questionListItem.setBookmarked(sBookmarked);
                        questionListItem.setDoNotKnow(sDoNotKnow);
                        questionListItem.setSomeWhatKnow(sSomeWhatKnow);
                        questionListItem.setKnow(sKnow);
                    }
                    questionListItems.add(questionListItem);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                ((DetailsActivity) context).runOnUiThread(() -> {
                    if (subCategoriesAdapter != null) {
                        subCategoriesAdapter.notifyDataSetChanged();
                    }
                    // When nothing is unlocked, the button is made unclickable, unfocusable and
                    // disabled, and the totals are reset, so every badge shows 0.
                    if (ALL_LOCKED) {
                        binding.bQuickStart.setClickable(false);
                        binding.bQuickStart.setFocusable(false);
                        binding.bQuickStart.setEnabled(false);
                        bookmarked = 0;
                        know = 0;
                        someWhatKnow = 0;
                        dontKnow = 0;
                        unanswered = 0;
                    }
                    // Each badge shows its total as plain text. The bookmark badge can overlap the
                    // ranking badges, because a bookmarked record is also counted under its
                    // ranking.
                    binding.layoutTagsBar.tagTextUnanswered.setText(String.valueOf(unanswered));
                    binding.layoutTagsBar.tagTextDontKnow.setText(String.valueOf(dontKnow));
                    binding.layoutTagsBar.tagTextSomewhatKnow.setText(String.valueOf(someWhatKnow));
                    binding.layoutTagsBar.tagTextKnow.setText(String.valueOf(know));
                    binding.layoutTagsBar.tagTextBookmark.setText(String.valueOf(bookmarked));
                    // Picks which total goes on the Quick Start label. Example: with filterType
                    // FILTER_SOME_WHAT_KNOW and someWhatKnow 4, the label reads "Quick Start - 4
                    // Items".
                    int i = -1;
                    switch (filterType) {
                        case FILTER_BOOKMARKED:
                            i = 4;
                            break;
                        case FILTER_KNOW:
                            i = 3;
                            break;
                        case FILTER_DONT_KNOW:
                            i = 1;
                            break;
                        case FILTER_SOME_WHAT_KNOW:
                            i = 2;
                            break;
                        case FILTER_UNANSWERED:
                            i = 0;
                            break;
                    }
                    switch (i) {
                        case 0:
                            binding.bQuickStart.setText("Quick Start - " + unanswered + " Items");
                            break;
                        case 1:
                            binding.bQuickStart.setText("Quick Start - " + dontKnow + " Items");
                            break;
                        case 2:
                            binding.bQuickStart.setText("Quick Start - " + someWhatKnow + " Items");
                            break;
                        case 3:
                            binding.bQuickStart.setText("Quick Start - " + know + " Items");
                            break;
                        case 4:
                            binding.bQuickStart.setText("Quick Start - " + bookmarked + " Items");
                            break;
                    }

                    // Reached after a reload. Clearing the flag before initSubCategoriesAdapter
                    // matters, because that method starts selectFilter, whose onPostExecute calls
                    // updateUI again.
                    if (REFRESH) {
                        REFRESH = false;
                        initSubCategoriesAdapter();
                    }
                });
            }
        }.execute();
    }

    /**
     * Applies a filter in three steps. onPreExecute records it and marks the selected tag;
     * doInBackground recounts every category for that filter and fills the two local lists;
     * onPostExecute updates Quick Start, swaps in a new adapter and reruns updateUI.
     */
    private void selectFilter(String filter) {
        // These lists are captured by the task. They are filled on the worker thread and only
        // handed to the adapter from a post on the list view after the background work ends.
        ArrayList<MainCategory> mainCategories = new ArrayList<>();
        ArrayList<QuestionListItem> questionListItems = new ArrayList<>();
        // Posted to the view's queue, so the header text changes on the UI thread even when
        // selectFilter is reached from a background Rx callback.
        binding.tvFilterDescription.post(() -> {
                binding.tvFilterDescription.setText("Filter - " + filter);
                binding.tvFilterDescription.setAllCaps(false);
        });
        new AsyncTask<Void, Void, Void>() {
            // The sum that sets the Quick Start label and enabled state after the pass. Only
            // unlocked categories or expands contribute to it.
            int totalCount = 0;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                int i = -1;
                switch (filter) {
                    case FILTER_BOOKMARKED:
                        i = 4;
                        break;
                    case FILTER_KNOW:
                        i = 3;
                        break;
                    case FILTER_DONT_KNOW:
                        i = 1;
                        break;
                    case FILTER_SOME_WHAT_KNOW:
                        i = 2;
                        break;
                    case FILTER_UNANSWERED:
                        i = 0;
                        break;
                }
                switch (i) {
                    case 0:
                        filterType = FILTER_UNANSWERED;
                        // The first view passed is the one marked selected; the other four are
                        // cleared, so exactly one tag shows as chosen.
                        setSelectedTag(binding.layoutTagsBar.btnFilterUnanswered,
                            binding.layoutTagsBar.btnFilterDontknow,
                            binding.layoutTagsBar.btnFilterSomewhatknow,
                            binding.layoutTagsBar.btnFilterKnow,
                            binding.layoutTagsBar.btnFilterBookmark);
                        break;
                    case 1:
                        filterType = FILTER_DONT_KNOW;
                        setSelectedTag(binding.layoutTagsBar.btnFilterDontknow,
                            binding.layoutTagsBar.btnFilterUnanswered,
                            binding.layoutTagsBar.btnFilterSomewhatknow,
                            binding.layoutTagsBar.btnFilterKnow,
                            binding.layoutTagsBar.btnFilterBookmark);
                        break;
                    case 2:
                        filterType = FILTER_SOME_WHAT_KNOW;
                        setSelectedTag(binding.layoutTagsBar.btnFilterSomewhatknow,
                            binding.layoutTagsBar.btnFilterDontknow,
                            binding.layoutTagsBar.btnFilterUnanswered,
                            binding.layoutTagsBar.btnFilterKnow,
                            binding.layoutTagsBar.btnFilterBookmark);
                        break;
                    case 3:
                        filterType = FILTER_KNOW;
                        setSelectedTag(binding.layoutTagsBar.btnFilterKnow,
                            binding.layoutTagsBar.btnFilterDontknow,
                            binding.layoutTagsBar.btnFilterUnanswered,
                            binding.layoutTagsBar.btnFilterSomewhatknow,
                            binding.layoutTagsBar.btnFilterBookmark);
                        break;
                    case 4:
                        filterType = FILTER_BOOKMARKED;
                        setSelectedTag(binding.layoutTagsBar.btnFilterBookmark,
                            binding.layoutTagsBar.btnFilterDontknow,
                            binding.layoutTagsBar.btnFilterUnanswered,
                            binding.layoutTagsBar.btnFilterSomewhatknow,
                            binding.layoutTagsBar.btnFilterKnow);
                        break;
                }
            }

            @Override
            protected Void doInBackground(Void... voids) {
                int i = -1;
                switch (filter) {
                    case FILTER_BOOKMARKED:
                        i = 4;
                        break;
                    case FILTER_KNOW:
                        i = 3;
                        break;
                    case FILTER_DONT_KNOW:
                        i = 1;
                        break;
                    case FILTER_SOME_WHAT_KNOW:
                        i = 2;
                        break;
                    case FILTER_UNANSWERED:
                        i = 0;
                        break;
                }
                // Inside a category with sub categories the count runs on across its expands;
                // the category shows the running count of the last unlocked expand.
                switch (i) {
                    case 0:
                        for (int j = 0; j < subCategoryViews.size(); j++) {
                            SubCategoryView subCategoryView = subCategoryViews.get(j);
                            MainCategory mainCategory = subCategoryView.getMainCategory();
                            if (mainCategory.getSubCategoryExists().equalsIgnoreCase("1")) {
                                ArrayList<Expand> expands = mainCategory.getExpands();
                                float bookmarked = 0, totalSlides = 0, doNotKnow = 0, sSomeWhatKnow = 0, sKnow = 0;
                                int unanswered = 0, unlockedUnanswered = 0;
                                // Example for the running count: expands A (unlocked, 2
                                // unanswered), B (locked, 3) and C (unlocked, 1). The running
                                // count goes 2, 5, 6, so the expands read "Items 2", "Items 5" and
                                // "Items 6". unlockedUnanswered ends at 6, and totalCount grows by
                                // 2 + 6 = 8.
                                for (int k = 0; k < expands.size(); k++) {
                                    Expand expand = expands.get(k);
                                    // totalSlides counts every record in every expand, locked ones
                                    // included, matching updateUI.
                                    totalSlides += expand.getProgresses().size();
                                    for (Progress progress : expand.getProgresses()) {
                                        switch (progress.getRanking()) {
                                            case RANKING_DO_NOT_KNOW:
                                                doNotKnow++;
                                                break;
                                            case RANKING_SOME_WHAT_KNOW:
                                                sSomeWhatKnow++;
                                                break;
                                            case RANKING_KNOW:
                                                sKnow++;
                                                break;
                                            default:
                                                break;
                                        }
                                        if (progress.getBookmarked().equals(BOOKMARKED_YES)) {
                                            bookmarked++;
                                        }
                                        // A ranking of "0" is the unanswered value. In this branch
                                        // a record can count both as unanswered and as bookmarked.
                                        if (progress.getRanking().equalsIgnoreCase("0")) {
                                            unanswered++;
                                        }
                                    }
                                    if (!expand.getFreeQuestions().equals("0") || dataManager.isAppPurchasedOrFreeFor24Hour()) {
                                        unlockedUnanswered = unanswered;
                                    }
                                    if (!expand.getFreeQuestions().equals("0") || dataManager.isAppPurchasedOrFreeFor24Hour()) {
                                        totalCount += unanswered;
                                    }
                                    // Writes into the expand object held in the shared model.
                                    // Utils.getMainCategoryFromExpand later builds the sub
                                    // category from these expands when a row is opened.
                                    expand.setDescription("Items " + unanswered);
                                }
                                // The category row shows the running count taken at its last
                                // unlocked expand. It stays "Items 0" when every expand is locked.
                                subCategoryView.getMainCategory().setDescription("Items " + unlockedUnanswered);
                                mainCategories.add(subCategoryView.getMainCategory());
                                // For the unanswered filter, the list item keeps the full ranking
                                // and bookmark breakdown for the category, unlike the other
                                // filters, which zero every field except their own.
                                QuestionListItem questionListItem = new QuestionListItem(subCategoryView.getMainCategory());
                                questionListItem.setTotalSlides(totalSlides);
                                questionListItem.setBookmarked(bookmarked);
                                questionListItem.setDoNotKnow(doNotKnow);
                                questionListItem.setSomeWhatKnow(sSomeWhatKnow);
                                questionListItem.setKnow(sKnow);
                                questionListItems.add(questionListItem);
                            } else {
                                // Flat category: one pass over the view's own records, and a
                                // single lock check on the main category decides whether the count
                                // joins totalCount.
                                float totalSlides = subCategoryView.getProgresses().size();
                                int unanswered = 0;
                                float bookmarked = 0, doNotKnow = 0, sSomeWhatKnow = 0, sKnow = 0;
                                for (Progress progress : subCategoryView.getProgresses()) {
                                    switch (progress.getRanking()) {
                                        case RANKING_DO_NOT_KNOW:
                                            doNotKnow++;
                                            break;
                                        case RANKING_SOME_WHAT_KNOW:
                                            sSomeWhatKnow++;
                                            break;
                                        case RANKING_KNOW:
                                            sKnow++;
                                            break;
                                        default:
                                            break;
                                    }
                                    if (progress.getBookmarked().equals(BOOKMARKED_YES)) {
                                        bookmarked++;
                                    }
                                    if (progress.getRanking().equals(UNANSWERED_YES)) {
                                        unanswered++;
                                    }
                                }
                                if (!subCategoryView.getMainCategory().getFreeQuestions().equals("0") || dataManager.isAppPurchasedOrFreeFor24Hour()) {
                                    totalCount += unanswered;
                                }
                                // The "Items N" text is set whether or not the category is locked;
                                // only totalCount depends on the lock.
                                subCategoryView.getMainCategory().setDescription("Items " + unanswered);
                                mainCategories.add(subCategoryView.getMainCategory());
                                mainCategories.add(subCategoryView.getMainCategory());
                                QuestionListItem questionListItem = new QuestionListItem(subCategoryView.getMainCategory());
                                questionListItem.setTotalSlides(totalSlides);
                                questionListItem.setBookmarked(bookmarked);
                                questionListItem.setDoNotKnow(doNotKnow);
                                questionListItem.setSomeWhatKnow(sSomeWhatKnow);
                                questionListItem.setKnow(sKnow);
                                questionListItems.add(questionListItem);
                            }
                        }
                        break;
                    case 1:
                        for (int j = 0; j < subCategoryViews.size(); j++) {
                            SubCategoryView subCategoryView = subCategoryViews.get(j);
                            MainCategory mainCategory = subCategoryView.getMainCategory();
                            if (mainCategory.getSubCategoryExists().equalsIgnoreCase("1")) {
                                ArrayList<Expand> expands = mainCategory.getExpands();
                                // Don't know pass. The int and float counters rise together: the
                                // int goes into the description text and totalCount, the float
                                // into the list item.
                                float totalSlides = 0, doNotKnow = 0;
                                int dontKnow = 0, unlockedDontKnow = 0;
                                for (int k = 0; k < expands.size(); k++) {
                                    Expand expand = expands.get(k);
                                    totalSlides += expand.getProgresses().size();
                                    for (Progress progress : expand.getProgresses()) {
                                        if (progress.getRanking().equals(RANKING_DO_NOT_KNOW)) {
                                            dontKnow++;
                                            doNotKnow++;
                                        }
                                    }
                                    if (!expand.getFreeQuestions().equals("0") || dataManager.isAppPurchasedOrFreeFor24Hour()) {
                                        // Keeps the running count as of the last unlocked expand,
                                        // so locked expands at the end do not raise the category's
                                        // description.
                                        unlockedDontKnow = dontKnow;
                                    }
                                    if (!expand.getFreeQuestions().equals("0") || dataManager.isAppPurchasedOrFreeFor24Hour()) {
                                        totalCount += dontKnow;
                                    }
                                    // Each expand shows the running count up to and including
                                    // itself, not only its own records.
                                    expand.setDescription("Items " + dontKnow);
                                }
                                subCategoryView.getMainCategory().setDescription("Items " + unlockedDontKnow);
                                mainCategories.add(subCategoryView.getMainCategory());
                                QuestionListItem questionListItem = new QuestionListItem(subCategoryView.getMainCategory());
                                questionListItem.setTotalSlides(totalSlides);
                                // Only the don't know figure is carried into the list item; the
                                // other three are set to zero.
                                questionListItem.setBookmarked(0f);
                                questionListItem.setDoNotKnow(doNotKnow);
                                questionListItem.setSomeWhatKnow(0f);
                                questionListItem.setKnow(0f);
                                questionListItems.add(questionListItem);
                            } else {
                                // Flat category for don't know: one pass over the view's records,
                                // with a single lock check on the main category before adding to
                                // totalCount.
                                float totalSlides = subCategoryView.getProgresses().size();
                                int dontKnow = 0;
                                float doNotKnow = 0;
                                for (Progress progress : subCategoryView.getProgresses()) {
                                    if (progress.getRanking().equals(RANKING_DO_NOT_KNOW)) {
                                        dontKnow++;
                                        doNotKnow++;
                                    }
                                }
                                if (!subCategoryView.getMainCategory().getFreeQuestions().equals("0") || dataManager.isAppPurchasedOrFreeFor24Hour()) {
                                    totalCount += dontKnow;
                                }
                                subCategoryView.getMainCategory().setDescription("Items " + dontKnow);
                                mainCategories.add(subCategoryView.getMainCategory());
                                QuestionListItem questionListItem = new QuestionListItem(subCategoryView.getMainCategory());
                                questionListItem.setTotalSlides(totalSlides);
                                questionListItem.setBookmarked(0f);
                                questionListItem.setDoNotKnow(doNotKnow);
                                questionListItem.setSomeWhatKnow(0f);
                                questionListItem.setKnow(0f);
                                questionListItems.add(questionListItem);
                            }
                        }
                        break;
                    case 2:
                        for (int j = 0; j < subCategoryViews.size(); j++) {
                            SubCategoryView subCategoryView = subCategoryViews.get(j);
                            MainCategory mainCategory = subCategoryView.getMainCategory();
                            if (mainCategory.getSubCategoryExists().equalsIgnoreCase("1")) {
                                ArrayList<Expand> expands = mainCategory.getExpands();
                                // Somewhat know pass, built the same way as the don't know pass:
                                // the running count across expands, the description taken at the
                                // last unlocked expand, and only this ranking carried into the
                                // item.
                                float totalSlides = 0, sSomeWhatKnow = 0;
                                int someWhatKnow = 0, unlockedSomeWhatKnow = 0;
                                for (int k = 0; k < expands.size(); k++) {
                                    Expand expand = expands.get(k);
                                    totalSlides += expand.getProgresses().size();
                                    for (Progress progress : expand.getProgresses()) {
                                        if (progress.getRanking().equals(RANKING_SOME_WHAT_KNOW)) {
                                            someWhatKnow++;
                                            sSomeWhatKnow++;
                                        }
                                    }
                                    if (!expand.getFreeQuestions().equals("0") || dataManager.isAppPurchasedOrFreeFor24Hour()) {
                                        unlockedSomeWhatKnow = someWhatKnow;
                                    }
                                    if (!expand.getFreeQuestions().equals("0") || dataManager.isAppPurchasedOrFreeFor24Hour()) {
                                        totalCount += someWhatKnow;
                                    }
                                    expand.setDescription("Items " + someWhatKnow);
                                }
                                subCategoryView.getMainCategory().setDescription("Items " + unlockedSomeWhatKnow);
                                mainCategories.add(subCategoryView.getMainCategory());
                                QuestionListItem questionListItem = new QuestionListItem(subCategoryView.getMainCategory());
                                questionListItem.setTotalSlides(totalSlides);
                                questionListItem.setBookmarked(0f);
                                questionListItem.setDoNotKnow(0f);
                                questionListItem.setSomeWhatKnow(sSomeWhatKnow);
                                questionListItem.setKnow(0f);
                                questionListItems.add(questionListItem);
                            } else {
                                // Flat somewhat-know category: counts records with ranking "2",
                                // and adds the count to totalCount only when the main category is
                                // unlocked.
                                float totalSlides = subCategoryView.getProgresses().size();
                                int someWhatKnow = 0;
                                float sSomeWhatKnow = 0;
                                for (Progress progress : subCategoryView.getProgresses()) {
                                    if (progress.getRanking().equals(RANKING_SOME_WHAT_KNOW)) {
                                        someWhatKnow++;
                                        sSomeWhatKnow++;
                                    }
                                }
                                if (!subCategoryView.getMainCategory().getFreeQuestions().equals("0") || dataManager.isAppPurchasedOrFreeFor24Hour()) {
                                    totalCount += someWhatKnow;
                                }
                                subCategoryView.getMainCategory().setDescription("Items " + someWhatKnow);
                                mainCategories.add(subCategoryView.getMainCategory());
                                QuestionListItem questionListItem = new QuestionListItem(subCategoryView.getMainCategory());
                                questionListItem.setTotalSlides(totalSlides);
                                questionListItem.setBookmarked(0f);
                                questionListItem.setDoNotKnow(0f);
                                questionListItem.setSomeWhatKnow(sSomeWhatKnow);
                                questionListItem.setKnow(0f);
                                questionListItems.add(questionListItem);
                            }
                        }
                        break;
                    case 3:
                        for (int j = 0; j < subCategoryViews.size(); j++) {
                            SubCategoryView subCategoryView = subCategoryViews.get(j);
                            MainCategory mainCategory = subCategoryView.getMainCategory();
                            if (mainCategory.getSubCategoryExists().equalsIgnoreCase("1")) {
                                ArrayList<Expand> expands = mainCategory.getExpands();
                                // Know pass, matching ranking "3", with the same running-count and
                                // unlock rules as the passes above.
                                float totalSlides = 0, sKnow = 0;
                                int know = 0, unlockedKnow = 0;
                                for (int k = 0; k < expands.size(); k++) {
                                    Expand expand = expands.get(k);
                                    totalSlides += expand.getProgresses().size();
                                    for (Progress progress : expand.getProgresses()) {
                                        if (progress.getRanking().equals(RANKING_KNOW)) {
                                            know++;
                                            sKnow++;
                                        }
                                    }
                                    if (!expand.getFreeQuestions().equals("0") || dataManager.isAppPurchasedOrFreeFor24Hour()) {
                                        unlockedKnow = know;
                                    }
                                    if (!expand.getFreeQuestions().equals("0") || dataManager.isAppPurchasedOrFreeFor24Hour()) {
                                        totalCount += know;
                                    }
                                    expand.setDescription("Items " + know);
                                }
                                subCategoryView.getMainCategory().setDescription("Items " + unlockedKnow);
                                mainCategories.add(subCategoryView.getMainCategory());
                                QuestionListItem questionListItem = new QuestionListItem(subCategoryView.getMainCategory());
                                questionListItem.setTotalSlides(totalSlides);
                                questionListItem.setBookmarked(0f);
                                questionListItem.setDoNotKnow(0f);
                                questionListItem.setSomeWhatKnow(0f);
                                questionListItem.setKnow(sKnow);
                                questionListItems.add(questionListItem);
                            } else {
                                // Flat know category: counts ranking "3" records and adds them to
                                // totalCount only when the category is unlocked.
                                float totalSlides = subCategoryView.getProgresses().size();
                                int know = 0;
                                float sKnow = 0;
                                for (Progress progress : subCategoryView.getProgresses()) {
                                    if (progress.getRanking().equals(RANKING_KNOW)) {
                                        know++;
                                        sKnow++;
                                    }
                                }
                                if (!subCategoryView.getMainCategory().getFreeQuestions().equals("0") || dataManager.isAppPurchasedOrFreeFor24Hour()) {
                                    totalCount += know;
                                }
                                subCategoryView.getMainCategory().setDescription("Items " + know);
                                mainCategories.add(subCategoryView.getMainCategory());
                                QuestionListItem questionListItem = new QuestionListItem(subCategoryView.getMainCategory());
                                questionListItem.setTotalSlides(totalSlides);
                                questionListItem.setBookmarked(0f);
                                questionListItem.setDoNotKnow(0f);
                                questionListItem.setSomeWhatKnow(0f);
                                questionListItem.setKnow(sKnow);
                                questionListItems.add(questionListItem);
                            }
                        }
                        break;
                    case 4:
                        for (int j = 0; j < subCategoryViews.size(); j++) {
                            SubCategoryView subCategoryView = subCategoryViews.get(j);
                            MainCategory mainCategory = subCategoryView.getMainCategory();
                            if (mainCategory.getSubCategoryExists().equalsIgnoreCase("1")) {
                                ArrayList<Expand> expands = mainCategory.getExpands();
                                // Bookmark pass. It tests the bookmarked flag instead of the
                                // ranking, so the ranking value does not matter here.
                                float bookmarked = 0, totalSlides = 0;
                                int bookmark = 0, unlockedBookmark = 0;
                                for (int k = 0; k < expands.size(); k++) {
                                    Expand expand = expands.get(k);
                                    totalSlides += expand.getProgresses().size();
                                    for (Progress progress : expand.getProgresses()) {
                                        if (progress.getBookmarked().equals(BOOKMARKED_YES)) {
                                            bookmark++;
                                            bookmarked++;
                                        }
                                    }
                                    if (!expand.getFreeQuestions().equals("0") || dataManager.isAppPurchasedOrFreeFor24Hour()) {
                                        unlockedBookmark = bookmark;
                                    }
                                    if (!expand.getFreeQuestions().equals("0") || dataManager.isAppPurchasedOrFreeFor24Hour()) {
                                        totalCount += bookmark;
                                    }
                                    expand.setDescription("Items " + bookmark);
                                }
                                subCategoryView.getMainCategory().setDescription("Items " + unlockedBookmark);
                                mainCategories.add(subCategoryView.getMainCategory());
                                QuestionListItem questionListItem = new QuestionListItem(subCategoryView.getMainCategory());
                                questionListItem.setTotalSlides(totalSlides);
                                questionListItem.setBookmarked(bookmarked);
                                questionListItem.setDoNotKnow(0f);
                                questionListItem.setSomeWhatKnow(0f);
                                questionListItem.setKnow(0f);
                                questionListItems.add(questionListItem);
                            } else {
                                // Flat bookmark category: counts records flagged "1" and adds them
                                // to totalCount only when the category is unlocked.
                                float totalSlides = subCategoryView.getProgresses().size();
                                int bookmark = 0;
                                float bookmarked = 0;
                                for (Progress progress : subCategoryView.getProgresses()) {
                                    if (progress.getBookmarked().equals(BOOKMARKED_YES)) {
                                        bookmark++;
                                        bookmarked++;
                                    }
                                }
                                if (!subCategoryView.getMainCategory().getFreeQuestions().equals("0") || dataManager.isAppPurchasedOrFreeFor24Hour()) {
                                    totalCount += bookmark;
                                }
                                subCategoryView.getMainCategory().setDescription("Items " + bookmark);
                                mainCategories.add(subCategoryView.getMainCategory());
                                QuestionListItem questionListItem = new QuestionListItem(subCategoryView.getMainCategory());
                                questionListItem.setTotalSlides(totalSlides);
                                questionListItem.setBookmarked(bookmarked);
                                questionListItem.setDoNotKnow(0f);
                                questionListItem.setSomeWhatKnow(0f);
                                questionListItem.setKnow(0f);
                                questionListItems.add(questionListItem);
                            }
                        }
                        break;
                }
                return null;
            }


            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                binding.bQuickStart.post(() -> {
                    // An empty or fully locked result disables Quick Start. The label keeps the
                    // format "Quick Start - N Items", because filterQuestions reads N back out of
                    // this text.
                    binding.bQuickStart.setEnabled(totalCount != 0);
                    binding.bQuickStart.setText("Quick Start - " + totalCount + " Items");
                });
                // Posted to the list view so the adapter swap happens on its UI queue, using the
                // lists filled in doInBackground.
                binding.rvSubCatagories.post(() -> updateSubCategoriesAdapter(mainCategories, questionListItems));
                // Recomputes the tag badges after every filter pass. updateUI may overwrite the
                // Quick Start label just set above with its own total for the same filter.
                updateUI();
            }
        }.execute();
    }

    /**
     * The first argument becomes the selected view and every other one is deselected. The work is
     * routed through the activity's UI thread, whichever thread calls it.
     */
    private void setSelectedTag(View... views) {
        ((DetailsActivity) context).runOnUiThread(() -> {
            for (int i = 0; i < views.length; i++) {
                if (i == 0) {
                    views[i].setSelected(true);
                } else {
                    views[i].setSelected(false);
                }
            }
        });
    }

    /**
     * Replaces the list adapter with one built from the filter pass's QuestionListItems and
     * attaches a fresh layout manager. The click handler set here decides between opening slides,
     * opening the purchase screen, or opening another details screen for a category's sub
     * categories.
     */
    private void updateSubCategoriesAdapter(ArrayList<MainCategory> mainCategoryArrayList, ArrayList<QuestionListItem> questionListItems) {
        if (subCategoriesAdapter != null) {
            subCategoriesAdapter = null;
        }
        subCategoriesAdapter = new SubCategoriesAdapter(context, dataManager, questionListItems, String.valueOf(SubCategoriesAdapter.TYPE_QUESTIONS));
        binding.rvSubCatagories.setLayoutManager(new LinearLayoutManager(context));
        binding.rvSubCatagories.setAdapter(subCategoriesAdapter);
        subCategoriesAdapter.setOnItemClickListener((mainCategory, position) -> {
            // A null or "0" sub-category flag marks a category with no sub categories, which is
            // opened directly as slides. Any other flag builds a child list from its expands.
            if (mainCategory.getSubCategoryExists() == null || mainCategory.getSubCategoryExists().equals("0")) {
                // An unlocked category loads its terminologies by category id and filters them by
                // the current filterType. A locked one opens the purchase screen.
                if (dataManager.isAppPurchasedOrFreeFor24Hour() || !mainCategory.getFreeQuestions().equalsIgnoreCase("0")) {
                    Single.create((SingleOnSubscribe<ArrayList<Terminology>>) emitter -> emitter.onSuccess(DataProvider.getTerminology(context, mainCategory.getCategoryId(), "")))
                        .observeOn(Schedulers.io())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(terminologies -> filterQuestions(mainCategory, terminologies, filterType), Throwable::printStackTrace);
                } else {
                    startActivity(PurchaseActivity.Companion.getStartingIntent(context));
                }
                return;
            }
            // Each expand becomes a SubCategoryView whose progress is that expand's progress list,
            // which matches the shape the counting code expects for flat categories.
            ArrayList<SubCategoryView> subCategoryViews = new ArrayList<>();
            for (int i = 0; i < mainCategory.getExpands().size(); i++) {
                MainCategory subCategory = Utils.getMainCategoryFromExpand(mainCategory.getExpands().get(i));
                ArrayList<Progress> subCategoryProgress = mainCategory.getExpands().get(i).getProgresses();
                subCategoryViews.add(new SubCategoryView(subCategory, subCategoryProgress));
            }
            // The child list goes into a static field. The intent carries only the category name
            // and the type from Constants.getType.
            ResourceManager.lastSelectedSubCategoryViews = subCategoryViews;
            context.startActivity(DetailsActivity.getStartIntentWithSubCategoryViews(context, mainCategory.getCategoryName(), Constants.getType(mainCategory.getParentCategoryId())));
        });
        subCategoriesAdapter.notifyDataSetChanged();
    }

    /**
     * Keeps only the terminologies whose progress matches the filter, then in doFinally either
     * expands the no-items warning or opens SlidesActivity in "quick" mode for the parent
     * category.
     */
    private void filterQuestions(ArrayList<Terminology> terminologies, String filter) {
        ArrayList<Terminology> filteredTerminologies = new ArrayList<>();
        // The predicate maps the filter to an index the same way as elsewhere. An unknown filter
        // keeps -1 and rejects every item.
        Observable.fromIterable(terminologies).filter(terminology -> {
            Progress progress = terminology.getProgress();
            int i = -1;
            switch (filter) {
                case FILTER_BOOKMARKED:
                    i = 4;
                    break;
                case FILTER_KNOW:
                    i = 3;
                    break;
                case FILTER_DONT_KNOW:
                    i = 1;
                    break;
                case FILTER_SOME_WHAT_KNOW:
                    i = 2;
                    break;
                case FILTER_UNANSWERED:
                    i = 0;
                    break;
            }
            switch (i) {
                case 0:
                    if (progress.getRanking().equals(UNANSWERED_YES)) {
                        return true;
                    }
                    break;
                case 1:
                    if (progress.getRanking().equals(RANKING_DO_NOT_KNOW)) {
                        return true;
                    }
                    break;
                case 2:
                    // "2" and "3" are the somewhat-know and know ranking codes, the same values as
                    // RANKING_SOME_WHAT_KNOW and RANKING_KNOW.
                    if (progress.getRanking().equals("2")) {
                        return true;
                    }
                    break;
                case 3:
                    if (progress.getRanking().equals("3")) {
                        return true;
                    }
                    break;
                case 4:
                    if (progress.getBookmarked().equals(BOOKMARKED_YES)) {
                        return true;
                    }
                    break;
            }
            return false;
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> {
                // doFinally runs after completion or error, so an empty result opens the warning.
                // The expansion listener then closes it about 1.5 seconds after it is fully open.
                if (filteredTerminologies.size() < 1) {
                    binding.elNoItemsWarning.setExpanded(true, true);
                    return;
                }
                // The matching list is passed to the slide screen through this static field, not
                // through the intent.
                ResourceManager.terminologies = filteredTerminologies;
                // The count argument is parsed from the button label. "Quick Start - 12 Items"
                // becomes "quick start - 12 items", split on "- " gives "12 items", and split on
                // space gives "12". So the count comes from the label, not from
                // filteredTerminologies.size().
                context.startActivity(SlidesActivity.getStartIntentTerminology(
                    context,
                    "Terminology",
                    0,
                    "Terminology",
                    subCategoryViews.get(0).getMainCategory().getParentCategoryId(),
                    Integer.valueOf(binding.bQuickStart.getText().toString().toLowerCase().split("- ")[1].split(" ")[0]),
                    filter,
                    "quick"
                ));
            })
            .subscribe(filteredTerminologies::add, Throwable::printStackTrace);
    }

    /**
     * Same filter as above but for a single tapped category. The slide screen gets the category's
     * own name and id, the number of matching items and an empty mode string.
     */
    private void filterQuestions(MainCategory mainCategory, ArrayList<Terminology> terminologies, String filter) {
        ArrayList<Terminology> filteredTerminologies = new ArrayList<>();
        Observable.fromIterable(terminologies).filter(terminology -> {
            Progress progress = terminology.getProgress();
            int i = -1;
            switch (filter) {
                case FILTER_BOOKMARKED:
                    i = 4;
                    break;
                case FILTER_KNOW:
                    i = 3;
                    break;
                case FILTER_DONT_KNOW:
                    i = 1;
                    break;
                case FILTER_SOME_WHAT_KNOW:
                    i = 2;
                    break;
                case FILTER_UNANSWERED:
                    i = 0;
                    break;
            }
            switch (i) {
                case 0:
                    if (progress.getRanking().equals(UNANSWERED_YES)) {
                        return true;
                    }
                    break;
                case 1:
                    if (progress.getRanking().equals(RANKING_DO_NOT_KNOW)) {
                        return true;
                    }
                    break;
                case 2:
                    if (progress.getRanking().equals("2")) {
                        return true;
                    }
                    break;
                case 3:
                    if (progress.getRanking().equals("3")) {
                        return true;
                    }
                    break;
                case 4:
                    if (progress.getBookmarked().equals(BOOKMARKED_YES)) {
                        return true;
                    }
                    break;
            }
            return false;
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> {
                // With no matches the warning opens and no activity starts, just as with Quick
                // Start.
                if (filteredTerminologies.size() < 1) {
                    binding.elNoItemsWarning.setExpanded(true, true);
                    return;
                }
                ResourceManager.terminologies = filteredTerminologies;
                // The sub-category flag is read with equalsIgnoreCase, so this line needs a
                // non-null flag on the tapped category.
                if (mainCategory.getSubCategoryExists().equalsIgnoreCase("1")) {
                    context.startActivity(SlidesActivity.getStartIntentTerminology(
                        context,
                        mainCategory.getCategoryName(),
                        0,
                        "Terminology",
                        mainCategory.getCategoryId(),
                        filteredTerminologies.size(),
                        filter,
                        ""
                    ));
                } else {
                    context.startActivity(SlidesActivity.getStartIntentTerminology(
                        context,
                        mainCategory.getCategoryName(),
                        0,
                        "Terminology",
                        mainCategory.getCategoryId(),
                        filteredTerminologies.size(),
                        filter,
                        ""
                    ));
                }
            })
            .subscribe(filteredTerminologies::add, Throwable::printStackTrace);
    }

    /**
     * Listens on the shared bus for Event objects of type 100. Each one reloads the category tree
     * from DataProvider, narrows it back to the sub category this screen shows, and reruns the
     * current filter.
     */
    private void registerWithRxBus() {
        rxBusDisposable = RxBus.defaultInstance().toObservable().observeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            if (o instanceof Event && ((Event) o).getType() == 100) {
                // Uses the first view's parent id. An id with a dot is cut at the first dot to get
                // the root id for loading. Example: "4.2" loads by "4".
                String mainCategoryIdPref = subCategoryViews.get(0).getMainCategory().getParentCategoryId();
                mainCategoryIdPref = mainCategoryIdPref.contains(".") ? mainCategoryIdPref.split(Pattern.quote("."))[0] : mainCategoryIdPref;
                try {
                    String finalMainCategoryIdPref = mainCategoryIdPref;
                    // The Single delivers the freshly loaded views. doFinally then sets REFRESH
                    // and reruns the current filter whether the load succeeded or failed.
                    Single.create((SingleOnSubscribe<List<SubCategoryView>>) emitter -> emitter.onSuccess(DataProvider.getMainSubCategoryViews(context, finalMainCategoryIdPref)))
                        .observeOn(Schedulers.io())
                        .doFinally(() -> {
                            REFRESH = true;
                            selectFilter(filterType);
                        })
                        .subscribe(subCategoryViews -> {
                            // The lambda parameter hides the field, so the field is reached
                            // through TerminologyDetailsFragment.this. A dotted parent id means
                            // this screen shows one category's expands. Example: "4.2" selects the
                            // loaded view whose category id is "4.2" and rebuilds the list from
                            // its expands.
                            String selectedSubCategoryId = TerminologyDetailsFragment.this.subCategoryViews.get(0).getMainCategory().getParentCategoryId();
                            if (selectedSubCategoryId.contains(".")) {
                                for (SubCategoryView view : subCategoryViews) {
                                    if (view.getMainCategory().getCategoryId().equalsIgnoreCase(selectedSubCategoryId)) {
                                        ArrayList<SubCategoryView> subCatagories = new ArrayList<>();
                                        for (int i = 0; i < view.getMainCategory().getExpands().size(); i++) {
                                            MainCategory subCategory = Utils.getMainCategoryFromExpand(view.getMainCategory().getExpands().get(i));
                                            ArrayList<Progress> subCategoryProgress = view.getMainCategory().getExpands().get(i).getProgresses();
                                            subCatagories.add(new SubCategoryView(subCategory, subCategoryProgress));
                                        }
                                        // Installs the rebuilt list and runs a filter pass at
                                        // once. The doFinally above then runs another pass with
                                        // REFRESH set again.
                                        TerminologyDetailsFragment.this.subCategoryViews = subCatagories;
                                        REFRESH = true;
                                        selectFilter(filterType);
                                        break;
                                    }
                                }
                            } else {
                                // An undotted parent id means the whole loaded list is shown as
                                // is. The cast requires DataProvider to return an ArrayList.
                                TerminologyDetailsFragment.this.subCategoryViews = (ArrayList<SubCategoryView>) subCategoryViews;
                            }
                        }, Throwable::printStackTrace);
                } catch (Exception e) {
                    // Failures thrown while the Single is being set up are printed and the event
                    // is dropped. Errors raised inside the Single go to printStackTrace in its
                    // subscriber.
                    e.printStackTrace();
                }
            }
        }, Throwable::printStackTrace);
    }

    /**
     * The list is stored straight into the field and is not put in the arguments Bundle. It must
     * be non-empty for Quick Start and reloads to work.
     */
    public static TerminologyDetailsFragment newInstance(ArrayList<SubCategoryView> subCategoryViews) {
        TerminologyDetailsFragment terminologyDetailsFragment = new TerminologyDetailsFragment();
        terminologyDetailsFragment.subCategoryViews = subCategoryViews;
        return terminologyDetailsFragment;
    }
}
