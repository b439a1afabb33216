package com.mivavik.nursingprep.ui.base;

import android.app.FragmentManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v13.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;

import com.mivavik.nursingprep.model.Asset;

import java.util.ArrayList;

/**
 * Fragment-state pager adapter backed by a list of assets, whose size is the page count;
 * subclasses create each page's fragment, and tabs get no title, icon or custom layout unless
 * overridden. Replacing the list through setAssets refreshes the pager.
 */
public abstract class BasePagerAdapter extends FragmentStatePagerAdapter implements NavigationAdapter {

	private ArrayList<? extends Asset> mAssets = new ArrayList<>();
	protected NavigationItemAsset      mNavigationItemAsset;
	protected Context				   mContext;
	protected FragmentManager	       mFragmentManager;

	public BasePagerAdapter(Context context, FragmentManager fm, NavigationItemAsset navigationItem) {
		super(fm);
		mFragmentManager = fm;
		mContext = context;
		mNavigationItemAsset = navigationItem;
	}

	/**
	 * POSITION_NONE makes the pager destroy and recreate every page on each notifyDataSetChanged,
	 * so new assets show up.
	 */
	@Override
	public int getItemPosition(Object object) {
		return PagerAdapter.POSITION_NONE;
	}

	@Override
	public int getCount() {
		return mAssets.size();
	}

	@Override
	public boolean hasPrevious(int position) {
		return 0 < position;
	}

	/**
	 * With count 3, position 1 has a next page and position 2 does not, since 3 < 3 fails.
	 */
	@Override
	public boolean hasNext(int count, int position) {
		return position + 1 < count;
	}

	public void refreshAdapter() {
		notifyDataSetChanged();
	}

	@Override
	public void setAssets(ArrayList<? extends Asset> assets) {
		mAssets = assets;
		notifyDataSetChanged();
	}

	@Override
	public ArrayList<? extends Asset> getAssets() {
		return mAssets;
	}

	@Override
	public int getTabCustomView() {
		return 0;
	}

	@Override
	public Drawable getPageDrawable(final int page, boolean isActive) {
		return null;
	}

	@Override
	public CharSequence getPageTitle(int position, boolean isActive) {
		return null;
	}

}
