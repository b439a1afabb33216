/*
 * Holds a mnemonic's title, subtitle and HTML body, and renders such HTML into a ClickableWebView.
 * setWebViewData enables JavaScript, applies the shared content-access setting from Bindings,
 * routes clicked URLs to ViewImageActivity and then loads the string as inline HTML. The nested
 * WebViewClient is a separate handler that only shows a toast.
 */
package com.mivavik.questionManage.model;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.mivavik.questionManage.activities.ViewImageActivity;
import com.mivavik.questionManage.customViews.clickableWebView.ClickableWebView;
import com.mivavik.questionManage.utils.Bindings;

public class Mnemonic {
    private String title;
    private String subTitle;
    private String data;

    public Mnemonic(String title, String subTitle, String data) {
        this.title = title;
        this.subTitle = subTitle;
        this.data = data;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public static void setWebViewData(ClickableWebView webView, String data) {
        Context context = webView.getContext();
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        Bindings.setWebViewRenderMode(webView);
        // Each reported click starts ViewImageActivity with the clicked URL under the imageURL
        // extra, using the view's own context.
        webView.setOnWebViewClickListener(url -> {
            Intent intent = new Intent(context, ViewImageActivity.class);
            intent.putExtra("imageURL", url);
            context.startActivity(intent);
        });
        // With no base URL, relative or file URLs are not resolved.
        webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
    }

    /**
     * Returning true from shouldOverrideUrlLoading stops the WebView from navigating, so a tapped
     * link only produces a short toast showing its URL.
     */
    private static class MyWebClient extends WebViewClient {

        private Context context;

        private MyWebClient(Context context) {
            this.context = context;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Toast.makeText(context, "url : " + url, Toast.LENGTH_SHORT).show();
            return true;
        }
    }
}
