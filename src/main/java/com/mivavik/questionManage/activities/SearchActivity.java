package com.mivavik.questionManage.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.view.ViewGroup;

import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.ui.base.BaseActivity;
import com.mivavik.questionManage.fragments.SearchTabFragment;

import java.util.ArrayList;

/**
 * Searches questions and terminology in two tabs. Each keystroke goes to both tabs, and each tab
 * reports its match count back for its title through adapter.updateTabTitle.
 */
public class SearchActivity extends BaseActivity implements SearchView.OnQueryTextListener {

    public static final String TAG = SearchActivity.class.getSimpleName();
    private static final String CATEGORY_IDS = "categoryIds";

    public SearchTabsAdapter adapter;

    /**
     * categoryIds are the parent ids of the categories to search, e.g. a home section's id.
     */
    public static Intent getStartIntent(Context context, ArrayList<String> categoryIds) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putStringArrayListExtra(CATEGORY_IDS, categoryIds);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Injection runs after the layout is set and before setInfo uses the screen.
        getActivityComponent().inject(this);
        setInfo();
    }

    @Override
    protected void setUp() {

    }

    private void setInfo() {
        // Null when the start intent had no ids; it is passed to both tabs unchanged.
        ArrayList<String> categoryIds = getIntent().getStringArrayListExtra(CATEGORY_IDS);
        // The tab id is the tab's position, so updateTabTitle can index by it.
        adapter = new SearchTabsAdapter(getSupportFragmentManager());
        adapter.addTab(SearchTabFragment.newInstance(0, "Questions", categoryIds), "Questions");
        adapter.addTab(SearchTabFragment.newInstance(1, "Terminology", categoryIds), "Terminology");

        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(adapter);
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        tabLayout.setupWithViewPager(viewPager);

        SearchView searchView = findViewById(R.id.search);
        searchView.setOnQueryTextListener(this);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // After recreation, instantiateItem has swapped in the fragments the manager kept, so the
        // query reaches the attached tabs rather than unused new ones.
        for (SearchTabFragment fragment : adapter.fragments) {
            fragment.handleQuery(newText);
        }
        // True marks the change as handled by this listener.
        return true;
    }

    /**
     * The results already follow the text, so a submit only closes the keyboard.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    public static class SearchTabsAdapter extends FragmentPagerAdapter {

        /**
         * The three lists are kept in step: index i is tab i in fragments, base names and shown
         * titles.
         */
        private final ArrayList<SearchTabFragment> fragments = new ArrayList<>();
        private final ArrayList<String> names = new ArrayList<>();
        private final ArrayList<String> titles = new ArrayList<>();

        public SearchTabsAdapter(FragmentManager fm) {
            super(fm);
        }

        void addTab(SearchTabFragment fragment, String name) {
            fragments.add(fragment);
            // The base name is kept apart, so a new count replaces the old one instead of being
            // appended to it.
            names.add(name);
            titles.add(name);
        }

        /**
         * Shows the match count in the tab's title, e.g. "Questions (12)".
         */
        public void updateTabTitle(int tabId, int count) {
            // tabId must be an index added through addTab, here 0 or 1; any other value throws.
            titles.set(tabId, names.get(tabId) + " (" + count + ")");
            // The tab layout listens to the adapter and reads the titles again.
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            SearchTabFragment fragment = (SearchTabFragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
