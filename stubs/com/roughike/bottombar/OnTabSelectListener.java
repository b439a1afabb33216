// Replacement for BottomBar 2.3.1's select listener (stubs/), written from the app's calls.
package com.roughike.bottombar;

public interface OnTabSelectListener {
    void onTabSelected(int tabId);
}
