package com.mivavik.questionManage.customViews;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager whose finger swiping can be limited to one direction or turned off. Page changes
 * through setCurrentItem always work.
 */
public class SwipeControlViewPager extends ViewPager {

    /**
     * ALL swipes both ways, LEFT only towards the next page (finger moving right to left), NONE not
     * at all.
     */
    public enum SwipeDirection {
        ALL, LEFT, NONE
    }

    /**
     * Swipes both ways until setAllowedSwipeDirection is called.
     */
    private SwipeDirection direction = SwipeDirection.ALL;
    /**
     * Where the current drag started; only used in LEFT mode.
     */
    private float initialXValue;

    public SwipeControlViewPager(Context context) {
        super(context);
    }

    public SwipeControlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isSwipeAllowed(event)) {
            return super.onTouchEvent(event);
        }
        // Skipping the pager's own handling keeps the page where it is.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (isSwipeAllowed(event)) {
            return super.onInterceptTouchEvent(event);
        }
        // Not intercepting leaves the events to the child views.
        return false;
    }

    /**
     * Takes effect with the next touch event.
     */
    public void setAllowedSwipeDirection(SwipeDirection direction) {
        this.direction = direction;
    }

    private boolean isSwipeAllowed(MotionEvent event) {
        if (direction == SwipeDirection.ALL) {
            return true;
        }
        if (direction == SwipeDirection.NONE) {
            return false;
        }
        // LEFT: the drag start is kept, and a move to the right of it (towards the previous page)
        // is refused.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            initialXValue = event.getX();
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Down at x 300 and a move to 250 gives -50, which is allowed; a move to 320 gives 20,
            // which is refused.
            return event.getX() - initialXValue <= 0;
        }
        // Up, cancel and other actions pass through, so the pager can settle on a page.
        return true;
    }
}
