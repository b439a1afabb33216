/*
 * Draws a full background ring and then a foreground arc that starts at the top, sized by the
 * current progress as a percentage.
 */
package com.mivavik.nursingprep.ui.custom_components;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.mivavik.nursingprep.ui.bottom.BaseProgressRing;

public class ProgressRing extends BaseProgressRing {

    public ProgressRing(Context context) {
        super(context);
    }

    public ProgressRing(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas){
        super.onDraw(canvas);
        canvas.drawArc(mLayoutRect, 0f, 360f, false, mRingBackgroundPaint);
        // An angle of -90 degrees starts the arc at twelve o'clock, and a positive sweep draws it
        // clockwise.
        canvas.drawArc(mLayoutRect, -90f, getDegrees(mCurrentProgress), false, mRingForegroundPaint);
    }

    public void setInitialValue(float progress) {
        mCurrentProgress = progress;
        // postInvalidate allows this setter to be called from a thread other than the UI thread.
        postInvalidate();
    }

    @Override
    protected float getDegrees(float progress) {
        // Converts a percentage to degrees: 25 becomes 90 and 100 becomes a full 360.
        return progress / 100f * 360f;
    }
}
