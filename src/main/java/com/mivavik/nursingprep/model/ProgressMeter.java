/*
 * Horizontal segmented bar with one child View per color. Each segment is sized only by its layout
 * weight against a weight sum of 100, so weights act as percentages and the unfilled remainder
 * shows the background. setColors builds the segments, updateProgressBar maps counts[i] to child i
 * and sets or animates its weight, and clearProgressBar sets every weight to zero.
 */
package com.mivavik.nursingprep.model;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;

import com.mivavik.nursingprep.R;

import java.util.ArrayList;
import java.util.Collection;

public class ProgressMeter extends LinearLayout {
    public ProgressMeter(Context context) {
        super(context);

        initialize(context);
    }

    public ProgressMeter(Context context, AttributeSet attrs){
        super(context, attrs);

        initialize(context);
    }

    public ProgressMeter(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);

        initialize(context);
    }

    private void initialize(Context c){
        // With the sum fixed at 100, each weight is a width in percent, even when the weights add
        // up to less than 100.
        setWeightSum(100f);
        setBackgroundResource(R.color.accent_one_10_transparent);
        setColors(c, com.mivavik.nursingprep.R.color.accent_two, com.mivavik.nursingprep.R.color.accent_three, com.mivavik.nursingprep.R.color.accent_four);
    }

    public void setColors(Context context, int... colors) {

        // Replaces any earlier segments, which also discards their current weights.
        removeAllViews();

        for (int color : colors) {

            View progressBar = new View(context);

            // Zero width and zero weight, so a new segment stays invisible until updateProgressBar
            // gives it a weight.
            LayoutParams layoutParams = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0);

            progressBar.setLayoutParams(layoutParams);

            progressBar.setBackgroundResource(color);

            addView(progressBar);
        }

    }

    public void clearProgressBar() {
        float progress = 0;

        int len = getChildCount();

        for (int i = 0; i< len; i++){
            View barView = getChildAt(i);

            LayoutParams layoutParams = (LayoutParams) barView.getLayoutParams();

            layoutParams.weight = progress;

            barView.requestLayout();
        }

    }

    /**
     * counts must have no more entries than there are segments, since getChildAt returns null past
     * the last child; any extra segments keep their weight. Example: total 40 and counts 10, 20, 5
     * give weights 25, 50 and 12.5, leaving 12.5 percent of background visible.
     */
    public void updateProgressBar(final boolean animate, final int total, final int... counts) {
        AnimatorSet set = new AnimatorSet();
        Collection<Animator> animators = new ArrayList<>();

        for (int i = 0, length = counts.length; i < length; i++){
            final View barView = getChildAt(i);

            final LayoutParams layoutParams = (LayoutParams) barView.getLayoutParams();

            float currentProgress = layoutParams.weight;
            float newProgress = getProgressPercentage(counts[i], total);

            // Unchanged segments get no animator; if no segment changed, the set starts with no
            // children.
            if ( currentProgress != newProgress ) {
                if ( animate ) {
                    ValueAnimator animator = ValueAnimator.ofFloat(currentProgress, newProgress);

                    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            layoutParams.weight = (float) animation.getAnimatedValue();

                            barView.requestLayout();
                        }
                    });

                    animators.add(animator);
                } else {
                    layoutParams.weight = newProgress;

                    barView.requestLayout();
                }
            }
        }

        set.playTogether(animators);
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.setDuration(getResources().getInteger(R.integer.animation_duration));

        set.start();
    }

    private float getProgressPercentage(int num, int total) {
        // A zero total yields 0 rather than a float division by zero, which would put NaN or
        // Infinity into the weight.
        if ( total == 0 ) return 0;

        return ( ((float) num) / ((float) total) ) * 100;
    }
}
