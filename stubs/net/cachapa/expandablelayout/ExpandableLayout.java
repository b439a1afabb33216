// Replacement for ExpandableLayout 2.9.2 (stubs/), written from the app's calls: a FrameLayout that expands and collapses vertically.
package net.cachapa.expandablelayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Its height is its content's height times the expansion (0 collapsed, 1 expanded); collapsed it is
 * GONE. Layout attributes: {@code app:el_expanded} (boolean, default false) and
 * {@code app:el_duration} (milliseconds, default 300).
 */
public class ExpandableLayout extends FrameLayout {

    public interface State {
        int COLLAPSED = 0;
        int COLLAPSING = 1;
        int EXPANDING = 2;
        int EXPANDED = 3;
    }

    public interface OnExpansionUpdateListener {
        void onExpansionUpdate(float expansionFraction, int state);
    }

    private final int duration;
    private float expansion;
    private int state;
    private ValueAnimator animator;
    private OnExpansionUpdateListener listener;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only el_expanded and el_duration are read here. The library's el_parallax and
        // android:orientation attributes are ignored, so this stub always grows vertically, while
        // the library can also expand horizontally and move its child with parallax.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr(context, "el_expanded")});
        boolean expanded = a.getBoolean(0, false);
        a.recycle();
        a = context.obtainStyledAttributes(attrs, new int[]{attr(context, "el_duration")});
        duration = a.getInt(0, 300);
        a.recycle();
        expansion = expanded ? 1 : 0;
        state = expanded ? State.EXPANDED : State.COLLAPSED;
        setVisibility(expanded ? VISIBLE : GONE);
    }

    private static int attr(Context context, String name) {
        return context.getResources().getIdentifier(name, "attr", context.getPackageName());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * expansion));
    }

    public void setOnExpansionUpdateListener(OnExpansionUpdateListener listener) {
        this.listener = listener;
    }

    /** True while expanded or expanding. */
    public boolean isExpanded() {
        return state == State.EXPANDING || state == State.EXPANDED;
    }

    public void expand(boolean animate) {
        setExpanded(true, animate);
    }

    public void setExpanded(boolean expand, boolean animate) {
        if (expand == isExpanded()) {
            return;
        }
        final float target = expand ? 1 : 0;
        if (animator != null) {
            animator.cancel();
        }
        if (!animate) {
            setExpansion(target);
            return;
        }
        state = expand ? State.EXPANDING : State.COLLAPSING;
        animator = ValueAnimator.ofFloat(expansion, target);
        // No interpolator is set, so ValueAnimator's default accelerate-decelerate curve runs,
        // unlike the library, which eases with a fast-out-slow-in interpolator.
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> setExpansion((Float) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled) {
                    setExpansion(target);
                }
            }
        });
        animator.start();
    }

    private void setExpansion(float expansion) {
        if (expansion == this.expansion) {
            return;
        }
        if (expansion == 0) {
            state = State.COLLAPSED;
        } else if (expansion == 1) {
            state = State.EXPANDED;
        } else {
            state = expansion > this.expansion ? State.EXPANDING : State.COLLAPSING;
        }
        this.expansion = expansion;
        setVisibility(state == State.COLLAPSED ? GONE : VISIBLE);
        requestLayout();
        if (listener != null) {
            listener.onExpansionUpdate(expansion, state);
        }
    }
}
