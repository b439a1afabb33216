/*
 * Contract BasePagerActivity uses to read pages, tab titles, icons and tab layout from its
 * adapter; isActive lets titles and icons differ by selection state, and hasNext needs the page
 * count passed in.
 */
package com.mivavik.nursingprep.ui.base;

import android.app.Fragment;
import android.graphics.drawable.Drawable;

import com.mivavik.nursingprep.model.Asset;

import java.util.ArrayList;

public interface NavigationAdapter {
	void     	    		    setAssets(ArrayList<? extends Asset> assets);
	Fragment				    getItem(final int page);
	int      	    		    getCount();
	ArrayList<? extends Asset>  getAssets();
	CharSequence 		    	getPageTitle(final int page, boolean isActive);
	Drawable                    getPageDrawable(final int page, boolean isActive);
	int                         getTabCustomView();
	boolean                     hasPrevious(int position);
	boolean                     hasNext(int count, int position);
}
