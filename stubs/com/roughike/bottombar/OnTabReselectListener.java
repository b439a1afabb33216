// Replacement for BottomBar 2.3.1's reselect listener (stubs/), written from the app's calls.
package com.roughike.bottombar;

public interface OnTabReselectListener {
    void onTabReSelected(int tabId);
}
