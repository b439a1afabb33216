/*
 * Item decoration that paints the list_divider drawable below each visible row, spanning the
 * list's width inside its horizontal padding. Subclasses skip rows by view id through
 * isIgnoreViewId.
 */
package com.mivavik.nursingprep.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mivavik.nursingprep.R;

public class RecyclerViewListDivider extends RecyclerView.ItemDecoration {

    private Drawable mDivider;

    public RecyclerViewListDivider(Context context) {
        mDivider = ContextCompat.getDrawable(context, R.drawable.list_divider);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            int id = child.getId();

            if ( !isIgnoreViewId(id) ) {
                int top = child.getBottom();
                // The divider is as tall as the drawable's intrinsic height, starting at the row's
                // bottom edge.
                int bottom = top + mDivider.getIntrinsicHeight();

                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
        }
    }

    protected boolean isIgnoreViewId(int id) {
        // Override this method to tell the list not to render the divider after the view with the passed in id
        return false;
    }

}
