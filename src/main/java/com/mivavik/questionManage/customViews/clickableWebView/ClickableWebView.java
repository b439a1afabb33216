/*
 * Feeds every touch to a gesture detector before the normal WebView handling. On a single tap it
 * asks the WebView what lies under the touch, and for an image or an image link it passes that
 * image's URL to the listener set through setOnWebViewClickListener.
 */
package com.mivavik.questionManage.customViews.clickableWebView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * A WebView that hands the URL of a tapped image to its OnWebViewClicked.
 */
public class ClickableWebView extends WebView {

    private OnWebViewClicked listener;

    private final GestureDetector gestureDetector = new GestureDetector(getContext(),
            new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    HitTestResult result = getHitTestResult();
                    // With no listener set, taps are ignored; other hit types, such as plain links
                    // or text, are not reported.
                    if (listener != null && result != null
                            && (result.getType() == HitTestResult.IMAGE_TYPE
                            || result.getType() == HitTestResult.SRC_IMAGE_ANCHOR_TYPE)) {
                        listener.onClick(result.getExtra());
                    }
                    // The return value is not used by onTouchEvent below, so the tap still reaches
                    // the WebView.
                    return false;
                }
            });

    public ClickableWebView(Context context) {
        super(context);
    }

    public ClickableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnWebViewClickListener(OnWebViewClicked listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector's result is discarded, so scrolling, links and zoom behave as in a plain
        // WebView.
        gestureDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }
}
