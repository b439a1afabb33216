/*
 * Shows quiz progress, either across all home categories or, when forSubCategories is set, for one
 * given homeCategory. Each resume, and each bus event of type 100 while subscribed, runs init.
 * init loads categories (overall mode only) and then progress items on an IO thread, and builds a
 * fresh adapter over the shared progressTabItems list. When the items arrive, updateUI counts each
 * item's answers, marks the three best percentages with types 0, 1 and 2, moves those to the top
 * and animates the overall ring. The loads are chained through doFinally, so updateUI follows
 * every item load.
 */
package com.mivavik.questionManage.fragments.progressTabFragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivavik.nursingprep.data.db.model.search.HomeCategory;
import com.mivavik.nursingprep.data.db.model.subCategoryItems.Progress;
import com.mivavik.nursingprep.databinding.FragmentProgressTabBinding;
import com.mivavik.nursingprep.model.RecyclerViewListDivider;
import com.mivavik.nursingprep.ui.bottom.BaseFragment;
import com.mivavik.nursingprep.ui.bottom.DataProvider;
import com.mivavik.questionManage.adapters.ProgressTabAdapter;
import com.mivavik.questionManage.fragments.progressTabFragment.model.ProgressTabItem;
import com.mivavik.questionManage.fragments.quizDetailsFragment.QuizReviewFragment;
import com.mivavik.questionManage.utils.rxBus.RxBus;
import com.mivavik.questionManage.utils.rxBus.model.Event;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class ProgressTabFragment extends BaseFragment {
    public static final String TAG = ProgressTabFragment.class.getSimpleName();
    /**
     * Chooses the loading path in init and checkFilter; set by newInstance.
     */
    public boolean forSubCategories = false;
    private ProgressTabAdapter adapter;
    /**
     * Filled by getHomeCategories in overall mode and read by checkFilter on the IO thread.
     */
    private ArrayList<HomeCategory> homeCategories = new ArrayList<>();
    /**
     * Cleared and refilled in place, never reassigned, so the same list object given to each
     * adapter is the one updateUI reorders.
     */
    private ArrayList<ProgressTabItem> progressTabItems = new ArrayList<>();
    private FragmentProgressTabBinding binding;
    /**
     * Each is disposed before its next subscription, so a repeated call does not leave an older
     * load or bus listener running.
     */
    private Disposable progressTabItemsDisposable, homeCategoryDisposable, rxBusEventsDisposable;
    /**
     * Required when forSubCategories is true, since checkFilter reads its progress flag.
     */
    public HomeCategory homeCategory;

    /**
     * The loads deliver on the main thread through its queue, so their callbacks run after this
     * method returns, and the adapter built below already exists by then.
     */
    private void init() {
        if (forSubCategories) {
            getProgressTabItems();
        } else {
            getHomeCategories();
        }
        initCategoriesAdapter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentProgressTabBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Subscribes before the first resume; onResume disposes this subscription and makes a new
        // one.
        registerWithRXBus();
    }

    private void registerWithRXBus() {
        if (rxBusEventsDisposable != null)
            rxBusEventsDisposable.dispose();
        rxBusEventsDisposable = RxBus.defaultInstance().toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (event instanceof Event) {
                        Event e = (Event) event;
                        // Only type 100 triggers a reload; any other event is ignored.
                        if (e.getType() == 100) {
                            init();
                        }
                    }
                }, Throwable::printStackTrace);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops bus-triggered reloads while paused; onResume subscribes again and reloads anyway.
        if (rxBusEventsDisposable != null)
            rxBusEventsDisposable.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();
        registerWithRXBus();
        init();
    }

    private void initCategoriesAdapter() {
        // Runs on every init, giving the RecyclerView a new adapter over progressTabItems in the
        // current mode.
        adapter = new ProgressTabAdapter(getActivity(), progressTabItems, forSubCategories);
        binding.rvQuizAnswers.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvQuizAnswers.addItemDecoration(new RecyclerViewListDivider(getActivity().getApplicationContext()));
        binding.rvQuizAnswers.setNestedScrollingEnabled(false);
        binding.rvQuizAnswers.setAdapter(adapter);
    }

    private void getHomeCategories() {
        if (homeCategoryDisposable != null)
            homeCategoryDisposable.dispose();
        // The category query runs on an IO thread; the results are copied into homeCategories on
        // the main thread.
        homeCategoryDisposable = Single.create(emitter -> emitter.onSuccess(DataProvider.getHomeCategoriesForProgressOne(getActivity())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::getProgressTabItems)
                .subscribe(s -> {
                    homeCategories.clear();
                    homeCategories.addAll((ArrayList<HomeCategory>) s);

                }, Throwable::printStackTrace);
    }

    private void getProgressTabItems() {
        if (progressTabItemsDisposable != null)
            progressTabItemsDisposable.dispose();
        // checkFilter runs on the IO thread; its result replaces the list contents on the main
        // thread.
        progressTabItemsDisposable = Single.create(emitter -> emitter.onSuccess(checkFilter()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::updateUI)
                .subscribe(s -> {
                    progressTabItems.clear();
                    progressTabItems.addAll((ArrayList<ProgressTabItem>) s);
                    adapter.notifyDataSetChanged();

                }, Throwable::printStackTrace);
    }

    /**
     * In subcategory mode, a progress flag of "1" on homeCategory selects the expanded main items
     * and any other value the sub items. Overall mode builds items from homeCategories.
     */
    private ArrayList<ProgressTabItem> checkFilter() {
        if (forSubCategories) {
            if (homeCategory.getProgress().equalsIgnoreCase("1")) {
                return DataProvider.getProgressTabItemsForMainExpands(getActivity(), homeCategory);
            } else {
                return DataProvider.getProgressTabItemsForSub(getActivity(), homeCategory);
            }
        } else {
            return DataProvider.getProgressesTabItems(getActivity(), homeCategories);
        }
    }

    private void updateUI() {
        // Overall totals start from zero on each call and sum the progress records of every item.
        float totalProgresses = 0, totalProgressesCorrect = 0;
        int bestIndex = -1, betterIndex = -1, goodIndex = -1, i = -1;
        // Tracks the three highest-scoring items (types 0, 1, 2) and moves them to the top of the list
        for (ProgressTabItem p : progressTabItems) {
            i = i + 1;
            // The counts are floats so the percentage division below is not integer division.
            float totalSlides = 0, slidesCorrect = 0, bookmarked = 0, doNotKnow = 0, someWhatKnow = 0, know = 0;
            // Items with no progress records keep their earlier counts, percentage and type and
            // take no part in ranking. This also keeps totalSlides from being zero in the
            // division.
            if (p.getProgress().size() != 0) {
                for (Progress progress : p.getProgress()) {
                    totalProgresses = totalProgresses + 1;
                    totalSlides = totalSlides + 1;
                    if (progress.getAnsweredCorrect().equalsIgnoreCase("1")) {
                        totalProgressesCorrect = totalProgressesCorrect + 1;
                        slidesCorrect = slidesCorrect + 1;
                    }
                    if (progress.getBookmarked().equals("1")) {
                        bookmarked = bookmarked + 1;
                    }
                    // Rankings other than "1", "2" or "3" count in totalSlides but in none of the
                    // three knowledge buckets.
                    switch (progress.getRanking()) {
                        case "1":
                            doNotKnow = doNotKnow + 1;
                            break;
                        case "2":
                            someWhatKnow = someWhatKnow + 1;
                            break;
                        case "3":
                            know = know + 1;
                            break;
                    }
                }
                progressTabItems.get(i).setTotalSlides(totalSlides);
                progressTabItems.get(i).setBookmarked(bookmarked);
                progressTabItems.get(i).setDoNotKnow(doNotKnow);
                progressTabItems.get(i).setSomeWhatKnow(someWhatKnow);
                progressTabItems.get(i).setKnow(know);
                if (progressTabItems.get(i).getProgress().size() > 0) {
                    // Truncates toward zero, so 2 correct of 3 gives 66. Only items already
                    // scanned have fresh percentages here, because this item's own percentage is
                    // stored only after the comparison.
                    int currentProgress = (int) ((slidesCorrect / totalSlides) * 100);
                    // When best, better and good are all taken, a beaten good item drops to type
                    // -1. Comparisons are strict, so on a tie the earlier item keeps its rank.
                    // Example with percentages 50, 80, 60, 90 at indices 0 to 3: best ends at 3,
                    // better at 1 and good at 2.
                    if (goodIndex != -1) {
                        if (currentProgress > progressTabItems.get(bestIndex).getPercentage()) {
                            progressTabItems.get(goodIndex).setType(-1);
                            progressTabItems.get(betterIndex).setType(2);
                            progressTabItems.get(bestIndex).setType(1);
                            progressTabItems.get(i).setType(0);
                            goodIndex = betterIndex;
                            betterIndex = bestIndex;
                            bestIndex = i;
                        } else if (currentProgress > progressTabItems.get(betterIndex).getPercentage()) {
                            progressTabItems.get(goodIndex).setType(-1);
                            progressTabItems.get(betterIndex).setType(2);
                            progressTabItems.get(i).setType(1);
                            goodIndex = betterIndex;
                            betterIndex = i;
                        } else if (currentProgress > progressTabItems.get(goodIndex).getPercentage()) {
                            progressTabItems.get(goodIndex).setType(-1);
                            progressTabItems.get(i).setType(2);
                            goodIndex = i;
                        }

                    } else if (betterIndex == -1) {
                        if (bestIndex != -1) {
                            if (currentProgress > progressTabItems.get(bestIndex).getPercentage()) {
                                progressTabItems.get(bestIndex).setType(1);
                                progressTabItems.get(i).setType(0);
                                betterIndex = bestIndex;
                                bestIndex = i;
                            } else {
                                progressTabItems.get(i).setType(1);
                                betterIndex = i;
                            }
                        } else {
                            progressTabItems.get(i).setType(0);
                            bestIndex = i;
                        }
                    } else {
                        if (currentProgress > progressTabItems.get(bestIndex).getPercentage()) {
                            progressTabItems.get(betterIndex).setType(2);
                            progressTabItems.get(bestIndex).setType(1);
                            progressTabItems.get(i).setType(0);
                            goodIndex = betterIndex;
                            betterIndex = bestIndex;
                            bestIndex = i;
                        } else if (currentProgress > progressTabItems.get(betterIndex).getPercentage()) {
                            progressTabItems.get(betterIndex).setType(2);
                            progressTabItems.get(i).setType(1);
                            goodIndex = betterIndex;
                            betterIndex = i;
                        } else {
                            progressTabItems.get(i).setType(2);
                            goodIndex = i;
                        }
                    }
                }
                progressTabItems.get(i).setPercentage((int) ((slidesCorrect / totalSlides) * 100));
            }
        }
        // Removing and then inserting at 0 shifts the items that stood before the moved one, so
        // the saved better and good indices are adjusted before they are used again.
        if (bestIndex != -1) {
            // Best moves first. Continuing the example, [x0, x1, x2, x3] becomes [x3, x0, x1, x2],
            // so better 1 becomes 2 and good 2 becomes 3.
            progressTabItems.add(0, progressTabItems.remove(bestIndex));
        }
        if (progressTabItems.size() > 1 && bestIndex != -1) {
            if (betterIndex != -1 && betterIndex < bestIndex) {
                betterIndex = betterIndex + 1;
                // Keeps the adjusted index inside the list.
                if (betterIndex == progressTabItems.size())
                    betterIndex = betterIndex - 1;
            }
            if (goodIndex != -1 && goodIndex < bestIndex) {
                goodIndex = goodIndex + 1;
                if (goodIndex == progressTabItems.size())
                    goodIndex = goodIndex - 1;
            }
        }
        if (progressTabItems.size() > 1 && betterIndex != -1) {
            // Removing at better and inserting at 1 shifts only the items between those two
            // positions, so good moves up by one only when it lay before better. In the example,
            // [x3, x0, x1, x2] becomes [x3, x1, x0, x2] and good stays 3.
            progressTabItems.add(1, progressTabItems.remove(betterIndex));
            if (goodIndex != -1 && goodIndex < betterIndex) {
                goodIndex = goodIndex + 1;
                if (goodIndex == progressTabItems.size())
                    goodIndex = goodIndex - 1;
            }
        }
        if (progressTabItems.size() > 2 && goodIndex != -1) {
            // Finishes the example as [x3, x1, x2, x0].
            progressTabItems.add(2, progressTabItems.remove(goodIndex));
        }
        adapter.notifyDataSetChanged();
        float progress = 0;
        // With no progress records at all the ring shows 0 instead of dividing by zero; 7 correct
        // of 10 gives 70.
        if (totalProgresses != 0) {
            progress = (totalProgressesCorrect / totalProgresses) * 100;
        }
        // Copied into an effectively final local for the lambda, since progress is reassigned
        // above.
        float finalProgress = progress;
        // The 1000 ms animation starts from a later pass of the view's queue. The listener writes
        // each intermediate value, truncated, followed by a percent sign.
        binding.cpbProgress.post(() -> {
            binding.cpbProgress.setProgressWithAnimation(finalProgress, 1000);
            binding.cpbProgress.setOnProgressChangedListener(progress1 -> binding.tvProgress.setText((int) progress1 + "%"));
        });
        // Shows text such as "7/10 Correct", using the same totals as the ring.
        binding.tvTotalCorrectCount.setText((int) totalProgressesCorrect + "/" + (int) totalProgresses + " Correct");
        binding.tvPerformance.setText(QuizReviewFragment.getPerformanceText((int) totalProgressesCorrect, (int) totalProgresses));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends both loads; the bus subscription is already ended in onPause.
        if (progressTabItemsDisposable != null)
            progressTabItemsDisposable.dispose();
        if (homeCategoryDisposable != null)
            homeCategoryDisposable.dispose();

    }

    /**
     * Sets the mode and category directly on the new instance; homeCategory must be non-null when
     * forSubCategories is true.
     */
    public static ProgressTabFragment newInstance(boolean forSubCategories, HomeCategory homeCategory) {
        ProgressTabFragment fragment = new ProgressTabFragment();
        fragment.forSubCategories = forSubCategories;
        fragment.homeCategory = homeCategory;
        return fragment;

    }
}
