// Replacement for AVLoadingIndicatorView 2.1.3 (stubs/), written from the app's calls: three pulsing dots while shown.
package com.wang.avi;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/** Layout attribute: {@code app:indicatorColor} (default gray). It animates only while shown. */
public class AVLoadingIndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only indicatorColor is read; indicatorName is ignored, so every indicator draws as the
        // same pulsing dots.
        int attr = getResources().getIdentifier("indicatorColor", "attr", context.getPackageName());
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
        paint.setColor(a.getColor(0, Color.GRAY));
        a.recycle();
        animator.setDuration(750);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> invalidate());
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    // Also called from View's constructor (android:visibility), before the animator exists.
    private void updateAnimation() {
        if (animator == null) {
            return;
        }
        if (isAttachedToWindow() && isShown()) {
            if (!animator.isStarted()) {
                animator.start();
            }
        } else {
            animator.cancel();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        animator.cancel();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateAnimation();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth() / 6f, getHeight() / 2f);
        float phase = animator.getAnimatedFraction();
        for (int i = 0; i < 3; i++) {
            float scale = 0.4f + 0.6f * (float) Math.abs(Math.sin(Math.PI * (phase + i / 3f)));
            canvas.drawCircle(getWidth() / 2f + (i - 1) * 2 * radius, getHeight() / 2f, radius * scale, paint);
        }
    }
}
