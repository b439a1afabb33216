/*
 * Search screen built on the tabbed pager activity, which animates its tab strip in and out.
 * Typing non-empty text clears the adapter's assets, shows mSearchForContent and starts the
 * tab-hiding animation. Submitting a non-empty query records it, hides that view and drops
 * keyboard focus. The SearchView delivers both events through the listener set in onCreate. The
 * animation state lives in the tab layout's own LayoutParams, which two animators change together.
 */
package com.mivavik.nursingprep.ui.base;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivavik.nursingprep.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Search screen with tabs. The activity registers an inline query listener in onCreate, which
 * passes each query event on to the activity's own onQueryText methods.
 */
public class SearchTabActivity extends BasePagerActivity implements LoaderManager.LoaderCallbacks, SearchView.OnQueryTextListener {

    private TextView mSearchForContent;

    private final static int LOADER_SEARCH = 220;

    /**
     * A HashSet, so items that match on resource id, purchased flag and destination are kept only
     * once, by NavigationItemAsset's equals and hashCode.
     */
    private HashSet<NavigationItemAsset> mSupportedAssets = new HashSet<>();

    private SearchView mSearchView;
    /**
     * Holds the last non-empty submitted query; an empty submission leaves it unchanged.
     */
    private String mSearchQuery;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search);

        mSearchView = (SearchView) findViewById(R.id.search);

        // This listener passes submit and text change events on to the activity's own handlers.
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                return SearchTabActivity.this.onQueryTextChange(query);
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                return SearchTabActivity.this.onQueryTextSubmit(query);
            }
        });

    }

    @Override
    protected void setUp() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getTabColorResourceId() {
        return R.color.text_tertiary;
    }

    @Override
    public NavigationAdapter setupAdapter() {
        return null;
    }

    /**
     * Animates tab-strip height and top margin together over animation_duration with deceleration.
     * Showing moves the margin from margin_18 to 0 and the height toward the measured height,
     * since a single value given to ofInt is the value animated to. Hiding moves the margin from 0
     * to margin_18 and the height from the measured to the current height.
     */
    private void toggleTabVisibility(boolean isShowTabs) {
        // The cast needs the tab layout to sit in a LinearLayout. The animators change this same
        // params object in place, so each update needs requestLayout to take effect.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mTabLayout.getLayoutParams();

        // Force the tab layout to measure its children
        mTabLayout.measure(View.MeasureSpec.makeMeasureSpec(mTabLayout.getWidth(), View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        // Height of tab layout
        int height = mTabLayout.getMeasuredHeight();

        final int topMargin = getResources().getDimensionPixelSize(R.dimen.margin_18);

        ValueAnimator heightAnimator;
        ValueAnimator topMarginAnimator;

        if (isShowTabs) {
            if (mTabLayout.getHeight() <= 0){
                // Skip the animation while the tabs have no height
                return;
            }

            heightAnimator = ValueAnimator.ofInt(height);
            topMarginAnimator = ValueAnimator.ofInt(topMargin, 0);
        } else {
            if (mTabLayout.getHeight() <= 0){
                // Skip the animation while the tabs have no height
                return;
            }

            heightAnimator = ValueAnimator.ofInt(height, mTabLayout.getHeight());
            topMarginAnimator = ValueAnimator.ofInt(0, topMargin);
        }

        heightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                params.height = (int) animation.getAnimatedValue();
                mTabLayout.requestLayout();
            }
        });

        topMarginAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                params.topMargin = (int) animation.getAnimatedValue();
                mTabLayout.requestLayout();
            }
        });

        AnimatorSet set = new AnimatorSet();

        set.playTogether(heightAnimator, topMarginAnimator);
        set.setDuration(getResources().getInteger(R.integer.animation_duration));
        set.setInterpolator(new DecelerateInterpolator());
        set.start();
    }

    /**
     * Applies an animator's current value as the tab top margin, the same step the topMargin
     * listener performs.
     */
    final void updateTabTopMargin(LinearLayout.LayoutParams params, ValueAnimator animation) {
        params.topMargin = (int) animation.getAnimatedValue();
        mTabLayout.requestLayout();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // An empty submit changes nothing but is still reported as handled.
        if (!TextUtils.isEmpty(query)) {
            mSearchQuery = query;
            mSearchForContent.setVisibility(View.GONE);
            mSearchView.clearFocus();

            Map<String, String> parameters = new HashMap<>();
            parameters.put(getString(R.string.property_query), query);

        }
        // Returning true tells the SearchView the submit was handled, so it skips its default
        // search action.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Only non-empty text resets the results; clearing the box leaves the adapter and the tabs
        // as they were.
        if (!TextUtils.isEmpty(newText)) {

            // Reset the data
            mAdapter.setAssets(new ArrayList<BaseAsset>());
            mSearchForContent.setVisibility(View.VISIBLE);

            toggleTabVisibility(false);
        }
        // Returning false lets the SearchView carry on with its default handling of the change.
        return false;
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        return null;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        int id = loader.getId();

        switch (id) {

        }
    }



    @Override
    public void onLoaderReset(Loader loader) {

    }
}
