/*
 * A TabLayout with a helper that selects a tab by its position; an index with no tab is ignored
 * instead of failing.
 */
package com.mivavik.nursingprep.ui.custom_components;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

public class MomentBottomNavigation extends TabLayout {

    public MomentBottomNavigation(Context context) {
        super(context);
    }

    public MomentBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MomentBottomNavigation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void selectTab(int index) {
        Tab tab = getTabAt(index);
        // getTabAt returns null for positions outside the tab range, so such an index leaves the
        // selection unchanged.
        if (tab != null) {
            tab.select();
        }
    }
}
