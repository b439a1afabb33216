/*
 * Draws a seek bar whose track is split into coloured segments laid end to end, one per
 * ProgressItem passed to initData. onDraw walks the list once, carrying the right edge of each
 * segment over as the left edge of the next. It then lets the base seek bar draw its thumb and
 * progress on top.
 */
package com.mivavik.questionManage.customViews.multiProgressBar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;

import java.util.ArrayList;

public class MultiProgressBar extends AppCompatSeekBar {
    private ArrayList<ProgressItem> mProgressItemsList;

    public MultiProgressBar(Context context) {
        super(context);
    }

    public MultiProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Stores the caller's list itself, not a copy; while it is null or empty, onDraw draws nothing
     * at all, not even the base seek bar.
     */
    public void initData(ArrayList<ProgressItem> progressItemList) {
        this.mProgressItemsList = progressItemList;
    }

    @Override
    protected synchronized void onMeasure(
            int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mProgressItemsList != null && mProgressItemsList.size() > 0) {
            int progressBarWidth = getWidth();
            int progressBarHeight = getHeight();
            int thumbOffset = getThumbOffset();
            int lastProgressX = 0;
            int progressItemWidth, progressItemRight;
            for (int i = 0; i < mProgressItemsList.size(); i++) {
                ProgressItem progressItem = mProgressItemsList.get(i);
                Paint progressPaint = new Paint();
                // color is read as a resource id and resolved here, not used as a packed colour
                // value.
                progressPaint.setColor(getResources().getColor(progressItem.color));
                // Truncates to int: at width 400, three items of 33.3% give 133 each, so the third
                // ends at 399 before it is stretched to 400.
                progressItemWidth = (int) (progressItem.progressItemPercentage * progressBarWidth / 100);
                progressItemRight = lastProgressX + progressItemWidth;
                //the last item always extends to the full width
                if (i == mProgressItemsList.size() - 1 && progressItemRight != progressBarWidth) {
                    progressItemRight = progressBarWidth;
                }
                Rect progressRect = new Rect();
                // Each segment is inset top and bottom by half the thumb offset.
                progressRect.set(lastProgressX, thumbOffset / 2, progressItemRight, progressBarHeight - thumbOffset / 2);
                canvas.drawRect(progressRect, progressPaint);

                lastProgressX = progressItemRight;
            }
            // Runs after the segments so the thumb and progress are painted over them.
            super.onDraw(canvas);
        }
    }
}
