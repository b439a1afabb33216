package com.mivavik.nursingprep.ui.bottom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.mivavik.nursingprep.R;

/**
 * A base view for the progress rings. This is a FrameLayout, so subclasses can hold further views.
 */
public abstract class BaseProgressRing extends FrameLayout {

    protected float mStrokeWidth = getResources().getDimensionPixelSize(R.dimen.progress_circle_stroke_width);
    protected RectF mLayoutRect = new RectF();

    protected Paint mRingBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG|Paint.DITHER_FLAG);
    protected Paint mRingForegroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG|Paint.DITHER_FLAG);
    protected Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG|Paint.DITHER_FLAG);

    protected float mCurrentProgress;
    
    /**
     * Create a new BaseProgressRing
     *
     * @param context Context
     */
    public BaseProgressRing(Context context) {
        this(context, null);
    }

    /**
     * Create a new BaseProgressRing with custom attributes
     *
     * @param context Context
     * @param attrs Attribute set
     */
    public BaseProgressRing(Context context,
            AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BaseProgressRing);

        // styleable indices: 0 fill color, 1 background color, 2 foreground color, 3 stroke width
        mRingBackgroundPaint.setColor(a.getColor(1, ContextCompat.getColor(context, R.color.primary_10_transparent)));
        mRingForegroundPaint.setColor(a.getColor(2, ContextCompat.getColor(context, R.color.primary)));
        mFillPaint.setColor(a.getColor(0, Color.TRANSPARENT));

        // The default is the dimension read at field initialisation, truncated back to whole
        // pixels for the typed-array lookup.
        mStrokeWidth = a.getDimensionPixelSize(3, (int) mStrokeWidth);
        // The typed array must be recycled once all values are read; nothing may read from it
        // after this line.
        a.recycle();

        mRingBackgroundPaint.setStyle(Paint.Style.STROKE);
        mRingBackgroundPaint.setStrokeWidth(mStrokeWidth);

        mRingForegroundPaint.setStyle(Paint.Style.STROKE);
        mRingForegroundPaint.setStrokeWidth(mStrokeWidth);

        mFillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mFillPaint.setStrokeWidth(mStrokeWidth);

        // FrameLayout skips onDraw by default, so subclasses that paint the ring need this flag
        // cleared.
        setWillNotDraw(false);
    }
    
    @Override
    protected void onMeasure(int widthMeasureSpec,
            int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec,
                heightMeasureSpec);

        // The rect is inset by the full stroke width on every side so the stroked arc stays inside
        // the view bounds; it uses the requested spec sizes, not the measured size. Example: a 200
        // px spec with an 8 px stroke gives a rect from 8 to 192.
        mLayoutRect.set(mStrokeWidth,
                mStrokeWidth,
                MeasureSpec.getSize(widthMeasureSpec) - mStrokeWidth,
                MeasureSpec.getSize(heightMeasureSpec) - mStrokeWidth);
    }
    
    /**
     * Animates the progress of this ring from its current value to the given one
     *
     * @param progress Desired progress
     */
    public void setProgress(float progress) {
    	
    	// Each call starts a new animator from the last drawn value, so a call made mid-animation
    	// leaves the earlier animator running alongside it, both writing mCurrentProgress.
    	ValueAnimator anim = ValueAnimator.ofFloat(mCurrentProgress, progress);
    	anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			public void onAnimationUpdate(ValueAnimator animation) {
				// mCurrentProgress holds the animated value, not the target, until the animation
				// ends.
				mCurrentProgress = (Float) animation.getAnimatedValue();
				postInvalidate();
			}
			
		});
    	
    	// Sets the same start and end values the animator was created with.
    	anim.setFloatValues(mCurrentProgress, progress);
    	anim.setInterpolator(new LinearInterpolator());
    	anim.setDuration(getResources().getInteger(R.integer.progress_animation_duration));
    	anim.start();
    }

    /**
     * Calculate the proper number of degrees for the given percent
     */
    protected abstract float getDegrees(float percent);
}
