/*
 * Callback interface that takes one URL string when a click is reported to it.
 */
package com.mivavik.questionManage.customViews.clickableWebView;

public interface OnWebViewClicked {
    void onClick(String url);
}
