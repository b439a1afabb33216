/*
 * Wraps one HTML string for a skill and renders such HTML into a ClickableWebView with JavaScript
 * on, the Bindings content-access setting applied and clicks forwarded to ViewImageActivity.
 */
package com.mivavik.questionManage.model;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebSettings;

import com.mivavik.questionManage.activities.ViewImageActivity;
import com.mivavik.questionManage.customViews.clickableWebView.ClickableWebView;
import com.mivavik.questionManage.utils.Bindings;

public class Skill {
    private String htmlData;

    public Skill(String htmlData) {
        this.htmlData = htmlData;
    }

    public String getHtmlData() {
        return htmlData;
    }

    public void setHtmlData(String htmlData) {
        this.htmlData = htmlData;
    }

    public static void setWebViewSkillData(ClickableWebView webView, String data) {
        Context context = webView.getContext();
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        Bindings.setWebViewRenderMode(webView);
        webView.setOnWebViewClickListener(url -> {
            Intent intent = new Intent(context, ViewImageActivity.class);
            intent.putExtra("imageURL", url);
            context.startActivity(intent);
        });
        // Loads the string as inline UTF-8 HTML with no base URL, so relative resource paths in it
        // have nothing to resolve against.
        webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
    }
}
