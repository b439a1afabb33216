package com.mivavik.nursingprep.ui.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    // this is the adapter position saved during the most recent
    // call to onBindViewHolder (in case the user scrolled)
    private int mCurrentPosition;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * This resets the item's views before each bind, so stale content from a recycled row is
     * cleared.
     */
    protected abstract void clear();

    /**
     * Any modification to a View (like setting image) should happen here
     * @param position current position of item on which this object is being bound.
     */
    public void onBind(int position) {
        // The position is stored before clear() runs. Subclasses overriding onBind should call
        // super first.
        mCurrentPosition = position;

        clear();
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }
}
