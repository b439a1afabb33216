// Replacement for EasyFlipView 2.1.2 (stubs/), written from the app's calls: a card that flips between its two children.
package com.wajahatkarim3.easyflipview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Exactly two children: the first is the back side, the second (drawn on top) the front side.
 * It starts on the front; the side not showing is GONE. Each flip turns the card about its
 * vertical axis. Layout attribute: {@code app:flipDuration} (milliseconds, default 400).
 */
public class EasyFlipView extends FrameLayout {

    public enum FlipState { FRONT_SIDE, BACK_SIDE }

    public interface OnFlipAnimationListener {
        void onViewFlipCompleted(EasyFlipView easyFlipView, FlipState newCurrentSide);
    }

    private final int flipDuration;
    private FlipState currentSide = FlipState.FRONT_SIDE;
    private boolean fromLeft;
    private OnFlipAnimationListener onFlipListener;
    private ValueAnimator flipAnimator;

    public EasyFlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only flipDuration is read here; EasyFlipView's other attributes, such as flipOnTouch,
        // have no effect, so a touch never flips the card.
        int attr = getResources().getIdentifier("flipDuration", "attr", context.getPackageName());
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
        flipDuration = a.getInt(0, 400);
        a.recycle();
        setCameraDistance(8000 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showCurrentSide();
    }

    private void showCurrentSide() {
        getChildAt(0).setVisibility(currentSide == FlipState.BACK_SIDE ? VISIBLE : GONE);
        getChildAt(1).setVisibility(currentSide == FlipState.FRONT_SIDE ? VISIBLE : GONE);
    }

    public void setOnFlipListener(OnFlipAnimationListener onFlipListener) {
        this.onFlipListener = onFlipListener;
    }

    /** Animated flips turn from the left: the card rotates the opposite way to "from right". */
    public void setFlipTypeFromLeft() {
        fromLeft = true;
    }

    /** Animated flips turn from the right (the default). */
    public void setFlipTypeFromRight() {
        fromLeft = false;
    }

    public void flipTheView() {
        flipTheView(true);
    }

    /** Turns to the other side; the listener is told when the new side shows. */
    public void flipTheView(boolean withAnimation) {
        if (flipAnimator != null) {
            flipAnimator.removeAllListeners();
            flipAnimator.cancel();
        }
        setRotationY(0);
        final FlipState newSide = currentSide == FlipState.FRONT_SIDE ? FlipState.BACK_SIDE : FlipState.FRONT_SIDE;
        if (!withAnimation) {
            currentSide = newSide;
            showCurrentSide();
            flipCompleted();
            return;
        }
        // A quarter turn away, then the other side turns back in from the opposite quarter.
        final float halfTurn = fromLeft ? 90 : -90;
        flipAnimator = ValueAnimator.ofFloat(0f, 1f);
        flipAnimator.setDuration(flipDuration);
        flipAnimator.addUpdateListener(animation -> {
            float fraction = (Float) animation.getAnimatedValue();
            if (fraction >= 0.5f && currentSide != newSide) {
                currentSide = newSide;
                showCurrentSide();
            }
            setRotationY(fraction < 0.5f ? halfTurn * 2 * fraction : -halfTurn * 2 * (1 - fraction));
        });
        flipAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                flipCompleted();
            }
        });
        flipAnimator.start();
    }

    private void flipCompleted() {
        if (onFlipListener != null) {
            onFlipListener.onViewFlipCompleted(this, currentSide);
        }
    }
}
