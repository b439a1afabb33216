/*
 * Runs one search tab that shows either questions or terminology, chosen by CALL_TYPE, drawn from
 * every category id in categoryIds. When the view is created, preLoadData loads the full set on an
 * io thread into an in-memory list and sets a ready flag when it finishes. handleQuery then
 * filters that list by case-insensitive substring on an io thread and delivers the matches on the
 * main thread to SearchAdapter, the no-result label and the host's tab title. A query that arrives
 * before loading finishes is stored and replayed once the flag is set. Taps build a sublist from
 * the tapped row onward and pass it to SlidesActivity through ResourceManager, and onDestroy
 * disposes all four subscriptions.
 */
package com.mivavik.questionManage.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.data.db.model.questions.Question;
import com.mivavik.nursingprep.data.db.model.questions.Terminology;
import com.mivavik.nursingprep.di.component.ActivityComponent;
import com.mivavik.nursingprep.ui.base.BaseFragment;
import com.mivavik.nursingprep.ui.bottom.DataProvider;
import com.mivavik.questionManage.activities.SearchActivity;
import com.mivavik.questionManage.activities.slideActivity.SlidesActivity;
import com.mivavik.questionManage.adapters.searchAdapters.SearchAdapter;
import com.mivavik.questionManage.utils.ResourceManager;
import com.wang.avi.AVLoadingIndicatorView;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

public class SearchTabFragment extends BaseFragment implements SearchAdapter.OnItemClicked {
    public static final String TAG = SearchTabFragment.class.getSimpleName();
    @Inject
    DataManager dataManager;
    private Context context;
    private RecyclerView rvSearchItems;
    private AVLoadingIndicatorView aviLoading;
    private TextView tvNoResultView;
    /**
     * Set in doFinally, so these flags become true after a failed load as well, leaving the list
     * empty.
     */
    private boolean flag_QuestionsReady = false;
    private boolean flag_terminologyReady = false;
    private ArrayList<Question> questions = new ArrayList<>();
    private ArrayList<Terminology> terminologies = new ArrayList<>();
    private Disposable questionDisposable;
    private Disposable terminologyDisposable;
    private Disposable queryQuestionDisposable;
    private Disposable queryTerminologyDisposable;
    /**
     * The most recent query, kept so preLoadData can replay it once loading finishes.
     */
    private String query;
    /**
     * Passed back to the host through updateTabTitle so it can tell which tab the count belongs
     * to.
     */
    private int tabId = -1;
    /**
     * Only "Questions" and "Terminology" select a branch in preLoadData and handleQuery, and any
     * other value loads and filters nothing.
     */
    private String CALL_TYPE;
    private SearchAdapter searchAdapter;
    private ArrayList<String> categoryIds;

    public static SearchTabFragment newInstance(int tabId, String CALL_TYPE, ArrayList<String> categoryIds) {
        SearchTabFragment fragment = new SearchTabFragment();
        fragment.tabId = tabId;
        fragment.CALL_TYPE = CALL_TYPE;
        fragment.categoryIds = categoryIds;
        return fragment;
    }

    @Override
    public void onErrorLong(String message) {

    }

    /**
     * Each case first disposes any earlier load, so two loads never refill the same list at the
     * same time.
     */
    private void preLoadData() {
        switch (CALL_TYPE) {
            case "Questions":
                if (questionDisposable != null) {
                    questionDisposable.dispose();
                }
                // Because of subscribeOn, getQuestions runs on an io thread, and because of
                // observeOn the result is delivered on the main thread.
                questionDisposable = Single.create((SingleEmitter<ArrayList<Question>> emitter) -> {
                    emitter.onSuccess(getQuestions(""));
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> {
                            aviLoading.show();
                        }).doFinally(() -> {
                            aviLoading.hide();
                            // doFinally runs after the success consumer below has refilled
                            // this.questions, so the replayed query filters the loaded data.
                            flag_QuestionsReady = true;
                            // Run a query that arrived before the data was loaded
                            if (query != null && !query.isEmpty()) {
                                handleQuery(query);
                            }
                        })
                        .subscribe(questions -> {
                            // Replaces the contents in place rather than reassigning the field,
                            // which handleQuery reads.
                            this.questions.clear();
                            this.questions.addAll(questions);
                        }, Throwable::printStackTrace);
                break;
            case "Terminology":
                if (terminologyDisposable != null) {
                    terminologyDisposable.dispose();
                }
                terminologyDisposable = Single.create((SingleEmitter<ArrayList<Terminology>> emitter) -> {
                    emitter.onSuccess(getTerminologies(""));
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> {
                            aviLoading.show();
                        }).doFinally(() -> {
                            aviLoading.hide();
                            flag_terminologyReady = true;
                            if (query != null && !query.isEmpty()) {
                                handleQuery(query);
                            }
                        })
                        .subscribe(terminology -> {
                            this.terminologies.clear();
                            this.terminologies.addAll(terminology);
                        }, Throwable::printStackTrace);

                break;
        }
    }

    /**
     * Concatenates the results for each category in categoryIds order, and items found under more
     * than one category are kept once per category.
     */
    private ArrayList<Terminology> getTerminologies(String query) {
        ArrayList<Terminology> terminologies = new ArrayList<>();
        for (String categoryId : this.categoryIds) {
            terminologies.addAll(DataProvider.getTerminologiesForQuery(context, categoryId, query));
        }
        return terminologies;
    }

    private ArrayList<Question> getQuestions(String query) {
        ArrayList<Question> questions = new ArrayList<>();
        for (String categoryId : this.categoryIds) {
            questions.addAll(DataProvider.getQuestionsForQuery(context, categoryId, query));
        }
        return questions;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    protected void setUp(View view) {

    }

    private void getInfo(View itemView) {
        rvSearchItems = itemView.findViewById(R.id.rvSearchItems);
        aviLoading = itemView.findViewById(R.id.aviLoading);
        tvNoResultView = itemView.findViewById(R.id.tvNoResultView);
    }

    private void setInfo() {
        // Shows the indicator at once, before the load subscribes and shows it again.
        aviLoading.show();
        preLoadData();
        tvNoResultView.setVisibility(View.GONE);
        setSearchAdapter();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View itemView = inflater.inflate(R.layout.fragment_search_tab, container, false);
        ActivityComponent activityComponent = getActivityComponent();
        // Without a component, injection and view binding are skipped, so dataManager stays null.
        if (activityComponent != null) {
            activityComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, itemView));
        }
        // Must run before setInfo, which uses aviLoading, tvNoResultView and rvSearchItems.
        getInfo(itemView);
        setInfo();
        return itemView;
    }

    private void setSearchAdapter() {
        // Passes this fragment as the click listener, which receives onQuestionClicked and
        // onTerminologyClicked.
        searchAdapter = new SearchAdapter(context, CALL_TYPE, dataManager, this);
        rvSearchItems.setLayoutManager(new LinearLayoutManager(context));
        rvSearchItems.setAdapter(searchAdapter);
    }

    @Override
    public void onQuestionClicked(ArrayList<Question> questions, int position) {
        // For example, tapping position 2 in a list of five, with rows 2, 3 and 4 locked "0", "1"
        // and "0" and no purchase, gives a list of two questions and a total count of 2.
        ArrayList<Question> questions1 = new ArrayList<>();
        // Locked questions are skipped unless the app is purchased or in its free period
        for (int i = position; i < questions.size(); i++) {
            if (dataManager.isAppPurchasedOrFreeFor24Hour() || !questions.get(i).getIsLocked().equals("1")) {
                questions1.add(questions.get(i));
            }
        }
        // The list reaches SlidesActivity through this static field, while the intent carries only
        // the title, the type and the count.
        ResourceManager.lastSelectedQuestions = questions1;
        startActivity(SlidesActivity.getStartIntent(context, questions1.get(0).getCategoryName(), "Questions", "unAnswered", 0)
                .putExtra(SlidesActivity.QUESTIONS_TOTAL_COUNT, questions1.size()));
    }

    @Override
    public void onTerminologyClicked(ArrayList<Terminology> terminologies, int position) {
        ArrayList<Terminology> terminologies1 = new ArrayList<>();
        // Unlike questions, terminology items are not filtered by lock state, so every item from
        // the tapped position to the end is passed on.
        for (int i = position; i < terminologies.size(); i++) {
            terminologies1.add(terminologies.get(i));
        }
        ResourceManager.terminologies = terminologies1;
        startActivity(SlidesActivity.getStartIntentTerminology(context, terminologies1.get(0).getCategoryName(), 0, "Terminology", terminologies1.get(0).getParentCategoryId(), terminologies1.size(), "UNANSWERED", ""));
    }

    public void handleQuery(String query) {
        // Stored before any check, so an early return still leaves the query for preLoadData to
        // replay.
        this.query = query;
        // An empty query changes nothing, so the results of the previous query stay on screen.
        if (query.isEmpty()) {
            return;
        }
        switch (CALL_TYPE) {
            case "Questions":
                // Returning here is safe, because the doFinally in preLoadData calls handleQuery
                // again with the stored query.
                if (!flag_QuestionsReady) {
                    return;
                }
                if (queryQuestionDisposable != null) {
                    queryQuestionDisposable.dispose();
                }
                // A fresh list for each query, captured by this pipeline alone.
                ArrayList<Question> questionList = new ArrayList<>();
                queryQuestionDisposable = Observable.fromIterable(this.questions)
                        .filter(question -> {
                            // Both sides are lowercased, so the query "Heart" matches a question
                            // containing "heart failure".
                            return question.getQuestion().toLowerCase().contains(query.toLowerCase());
                        })
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> {
                            aviLoading.show();
                            questionList.clear();
                        })
                        .doFinally(() -> {
                            aviLoading.hide();
                            if (questionList.size() > 0) {
                                tvNoResultView.setVisibility(View.GONE);
                            } else {
                                tvNoResultView.setVisibility(View.VISIBLE);
                            }
                            ((SearchActivity) context).adapter.updateTabTitle(tabId, questionList.size());
                            // The adapter receives the match list only after filtering has
                            // finished, together with the tab count and the no-result label.
                            searchAdapter.setQuestions(questionList);
                        })
                        .subscribe(questionList::add, Throwable::printStackTrace);
                break;
            case "Terminology":
                if (!flag_terminologyReady) {
                    return;
                }
                if (queryTerminologyDisposable != null) {
                    queryTerminologyDisposable.dispose();
                }
                ArrayList<Terminology> terminologyList = new ArrayList<>();
                // Filters the terminology list the same way as the question branch, matching on
                // the term text.
                queryTerminologyDisposable = Observable.fromIterable(this.terminologies)
                        .filter(terminology -> {
                            return terminology.getTerm().toLowerCase().contains(query.toLowerCase());
                        })
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> {
                            aviLoading.show();
                            terminologyList.clear();
                        })
                        .doFinally(() -> {
                            aviLoading.hide();
                            if (terminologyList.size() > 0) {
                                tvNoResultView.setVisibility(View.GONE);
                            } else {
                                tvNoResultView.setVisibility(View.VISIBLE);
                            }
                            ((SearchActivity) context).adapter.updateTabTitle(tabId, terminologyList.size());
                            searchAdapter.setTerminologies(terminologyList);
                        })
                        .subscribe(terminologyList::add, Throwable::printStackTrace);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes both the loading and the filtering subscriptions, so none of their callbacks
        // reach views after destruction.
        if (questionDisposable != null) {
            questionDisposable.dispose();
        }
        if (terminologyDisposable != null) {
            terminologyDisposable.dispose();
        }
        if (queryQuestionDisposable != null) {
            queryQuestionDisposable.dispose();
        }
        if (queryTerminologyDisposable != null) {
            queryTerminologyDisposable.dispose();
        }
    }
}
