// Replacement for pinchtozoom 0.1's ImageMatrixTouchHandler (stubs/), written from the app's calls: pinch zooms and drag pans an ImageView's matrix.
package com.bogdwellers.pinchtozoom;

import android.content.Context;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * Set as an ImageView's touch listener. On the first touch it switches the view to a MATRIX scale
 * type, starting from the matrix the view was drawing with; then two fingers zoom about their
 * centre and any fingers moving together pan the image.
 */
public class ImageMatrixTouchHandler implements View.OnTouchListener {

    private final Context context;
    private final Matrix matrix = new Matrix();
    private ImageView imageView;
    private ScaleGestureDetector scaleDetector;
    private float lastFocusX, lastFocusY;

    public ImageMatrixTouchHandler(Context context) {
        this.context = context;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (view != imageView) {
            imageView = (ImageView) view;
            matrix.set(imageView.getImageMatrix());
            imageView.setScaleType(ImageView.ScaleType.MATRIX);
            imageView.setImageMatrix(matrix);
            scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                    imageView.setImageMatrix(matrix);
                    return true;
                }
            });
        }
        scaleDetector.onTouchEvent(event);

        // The focus is the centre of the fingers still down (a lifting finger no longer counts).
        int action = event.getActionMasked();
        int lifted = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        float sumX = 0, sumY = 0;
        int count = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i != lifted) {
                sumX += event.getX(i);
                sumY += event.getY(i);
                count++;
            }
        }
        float focusX = sumX / count, focusY = sumY / count;
        if (action == MotionEvent.ACTION_MOVE) {
            matrix.postTranslate(focusX - lastFocusX, focusY - lastFocusY);
            imageView.setImageMatrix(matrix);
        }
        lastFocusX = focusX;
        lastFocusY = focusY;
        return true;
    }
}
