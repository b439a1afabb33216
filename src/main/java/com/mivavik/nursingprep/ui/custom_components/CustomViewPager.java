/*
 * A ViewPager whose swiping can be switched off completely or stopped at a limit page. Both touch
 * entry points run the same check first. When the check refuses, the event is neither intercepted
 * nor handled; otherwise ViewPager's normal handling runs.
 */
package com.mivavik.nursingprep.ui.custom_components;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CustomViewPager extends ViewPager {
    private boolean pagingEnabled = true;
    private float startDragX;
    /**
     * The page past which forward swipes are blocked; it is consulted only while
     * pagingRightLimited is true.
     */
    private int pagingRightLimit = 0;
    private boolean pagingRightLimited = false;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        boolean result = performPagingBehavior(motionEvent);

        if (result)
            return super.onInterceptTouchEvent(motionEvent);
        else
            return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        boolean result = performPagingBehavior(motionEvent);

        if (result)
            return super.onTouchEvent(motionEvent);
        else
            return false;
    }

    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }

    public void setPagingRightLimited(boolean limited) {
        pagingRightLimited = limited;

        // Turning the limit on pins it at the current page, so the user can swipe back but not
        // move forward from here.
        if (pagingRightLimited)
            setPagingRightLimit(getCurrentItem());
    }

    public int getPagingRightLimit() {
        return pagingRightLimit;
    }

    public void setPagingRightLimit(int limit) {
        pagingRightLimit = limit;
    }

    private boolean performPagingBehavior(MotionEvent motionEvent) {
        if (!pagingEnabled)
            return false;

        // Swipe direction is tracked only on the limit page. For example, a drag from x=300 to
        // x=200 moves toward the next page and is refused, while a drag from 200 to 300 goes
        // through.
        if (pagingRightLimited && getCurrentItem() == pagingRightLimit) {
            float currentX = motionEvent.getX();

            // ACTION_DOWN records where the drag starts; both touch methods call this, so the same
            // value may be written twice.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN)
                startDragX = currentX;
            else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                // block swiping towards the next page
                if (startDragX > currentX) {
                    return false;
                }
            }
        }

        return true;
    }
}
