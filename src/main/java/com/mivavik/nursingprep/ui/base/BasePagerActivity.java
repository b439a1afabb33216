/*
 * Base activity for a ViewPager with an optional TabLayout, where a subclass supplies the
 * NavigationAdapter that provides pages, tab layout, titles and icons. onCreate restores the
 * selected index, wires the pager and adapter, then binds tabs. Page selection updates
 * mCurrentIndex and calls the onPageSelectedBehavior hook, while tab selection restyles each tab
 * through updateTabView. The current index is saved across recreation under a bundle key.
 */
package com.mivavik.nursingprep.ui.base;

import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.ui.custom_components.CustomViewPager;

public abstract class BasePagerActivity extends BaseActivity {

	/**
	 * Selected tabs draw at full opacity and unselected ones at 0.4, for both titles and icons.
	 */
	public static final float TAB_SELECTED_ALPHA = 1.0f;
	public static final float TAB_UNSELECTED_ALPHA = 0.4f;

	private static final int DEFAULT_OFFSCREEN_PAGES = 1;
	private static final String KEY_CURRENT_INDEX = "key_current_index";

	protected CustomViewPager     mPager;
	protected TabLayout 	      mTabLayout;
	protected NavigationAdapter   mAdapter;
	protected int                 mCurrentIndex;
	protected boolean             mShowTabbedbarTitles = true;

	/**
	 * Only page selection matters here: the index is recorded before the subclass hook runs, so
	 * the hook can read getCurrentIndex.
	 */
	class PageChangeListener implements ViewPager.OnPageChangeListener {
		@Override
		public void onPageScrollStateChanged(int state) {
		}

		@Override
		public void onPageScrolled(int position, float positionOffset,
				int positionOffsetPixels) {
		}

		@Override
		public void onPageSelected(int position) {
			mCurrentIndex = position;
			onPageSelectedBehavior(mCurrentIndex);
		}

	}

	class TabSelector implements TabLayout.OnTabSelectedListener {

		@Override
		public void onTabSelected(TabLayout.Tab tab) {
			updateTabView(tab, true);
		}

		@Override
		public void onTabUnselected(TabLayout.Tab tab) {
			updateTabView(tab, false);
		}

		@Override
		public void onTabReselected(TabLayout.Tab tab) {
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Restored before setupTabLayout so that setTabIcons selects the tab the user was on.
		if(savedInstanceState != null) {
			mCurrentIndex = savedInstanceState.getInt(KEY_CURRENT_INDEX);
		}

		mPager = (CustomViewPager)findViewById(R.id.view_pager);
		mPager.setOffscreenPageLimit(getOffscreenPageLimit());
		mPager.addOnPageChangeListener(new PageChangeListener());

		mAdapter = setupAdapter();

		// The adapter must be set before setupWithViewPager, which builds the tabs from the
		// pager's adapter.
		mPager.setAdapter((PagerAdapter)mAdapter);
		mTabLayout = (TabLayout)findViewById(R.id.tab_layout);
		setupTabLayout();
	}

	public abstract NavigationAdapter setupAdapter();

	protected void setupTabLayout() {
		// Layouts without a tab_layout view get a pager with no tabs.
		if (mTabLayout != null) {
			mTabLayout.setupWithViewPager(mPager);
			mTabLayout.addOnTabSelectedListener(new TabSelector());
			setTabIcons();
		}
	}

	protected int getOffscreenPageLimit() {
		return DEFAULT_OFFSCREEN_PAGES;
	}

	protected void onPageSelectedBehavior(int position) {

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		outState.putInt(KEY_CURRENT_INDEX, mCurrentIndex);
		super.onSaveInstanceState(outState);
	}

	public int getCurrentIndex() {
		return mCurrentIndex;
	}

	protected void setTabIcons() {

		for (int i = 0; i < mTabLayout.getTabCount(); i++) {
			TabLayout.Tab tab = mTabLayout.getTabAt(i);

			if (tab != null) {
				// Each tab is styled here, so unselected tabs also get their dimmed look, not only
				// the tabs the listener reports.
				boolean isSelected = mCurrentIndex == i;
				if(isSelected) {
					tab.select();
				}

				updateTabView(tab, isSelected);
			}
		}
	}

	void updateTabView(TabLayout.Tab tab, boolean isActive) {
		if (tab != null) {
			int tabIndex = tab.getPosition();
			// The custom view is inflated once from the adapter's layout id and reused on later
			// restyles.
			if (tab.getCustomView() == null) {
				tab.setCustomView(mAdapter.getTabCustomView());
			}
			int colorId = getTabColorResourceId();
			float alpha = isActive ? TAB_SELECTED_ALPHA : TAB_UNSELECTED_ALPHA;

			View tabCustomView = tab.getCustomView();

			if (tabCustomView != null) {

				NavigationItemAsset navItem = (NavigationItemAsset)tab.getTag();
				if (navItem != null) {
					// upgrade tabs are always highlighted
					String destination = navItem.getNavigationDestination();
					// Example: an unselected "upgrade" tab gets accent_four and icon alpha 1.0,
					// yet its title alpha still follows the 0.4 unselected constant below.
					if ("upgrade".equals(destination) || "upgrade_subscription".equals(destination)) {
						colorId = R.color.accent_four;
						alpha = TAB_SELECTED_ALPHA;
					}
				}

				int color = ContextCompat.getColor(this, colorId);
				CharSequence tabTitle = mAdapter.getPageTitle(tabIndex, isActive);

				TextView tabText = (TextView)tabCustomView.findViewById(R.id.title);
				ImageView tabIcon = (ImageView)tabCustomView.findViewById(R.id.icon);

				if (tabText != null) {
					if (mShowTabbedbarTitles) {
						if (isActive) {
							tabText.setTypeface(null, Typeface.BOLD);
							tabText.setContentDescription("1");
							tabText.setAlpha(TAB_SELECTED_ALPHA);
						}
						else {
							tabText.setTypeface(null, Typeface.NORMAL);
							tabText.setContentDescription("0");
							tabText.setAlpha(TAB_UNSELECTED_ALPHA);
						}

						tabText.setText(tabTitle);
						tabText.setTextColor(color);
						tabText.setVisibility(View.VISIBLE);
					}
					else {
						tabText.setVisibility(View.GONE);
					}
				}

				if (tabIcon != null) {
					Drawable tabDrawable = mAdapter.getPageDrawable(tabIndex, isActive);
					if (tabDrawable != null) {
						// Mutating first keeps the color filter from leaking to other users of the
						// same drawable state, such as another tab showing the same icon.
						tabDrawable.mutate();
						tabDrawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
						tabIcon.setBackground(tabDrawable);
						tabIcon.setAlpha(alpha);
					}
				}

				// The whole tab is described by its title, e.g. "tab(Home)"; a null title gives
				// "tab(null)".
				tabCustomView.setContentDescription("tab(" + tabTitle + ")");
			}
		}
	}

	protected int getTabColorResourceId() {
		return R.color.text_primary;
	}
}
