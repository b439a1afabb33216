// Replacement for GravitySnapHelper 1.x (stubs/), written from the app's calls: the app only implements its SnapListener.
package com.github.rubensousa.gravitysnaphelper;

import android.support.v7.widget.LinearSnapHelper;

public class GravitySnapHelper extends LinearSnapHelper {

    public interface SnapListener {
        void onSnap(int position);
    }
}
