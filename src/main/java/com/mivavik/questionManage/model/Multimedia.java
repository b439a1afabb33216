/*
 * Plain holder for a multimedia entry's parent category, link type, link URL and title. It also
 * has a helper that points a ClickableWebView at a page after setting up JavaScript, the Bindings
 * content-access setting and image-click forwarding.
 */
package com.mivavik.questionManage.model;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebSettings;

import com.mivavik.questionManage.activities.ViewImageActivity;
import com.mivavik.questionManage.customViews.clickableWebView.ClickableWebView;
import com.mivavik.questionManage.utils.Bindings;

public class Multimedia {
    private String parentCategoryId;
    private String LinkType;
    private String LinkUrl;
    private String title;


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getParentCategoryId() {
        return parentCategoryId;
    }

    public void setParentCategoryId(String parentCategoryId) {
        this.parentCategoryId = parentCategoryId;
    }

    public String getLinkUrl() {
        return LinkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        LinkUrl = linkUrl;
    }

    public String getLinkType() {
        return LinkType;
    }

    public void setLinkType(String linkType) {
        LinkType = linkType;
    }


    public static void setHtmlMultimediaData(ClickableWebView webView, String data){
        Context context = webView.getContext();
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        Bindings.setWebViewRenderMode(webView);
        // Clicked URLs open in ViewImageActivity via the imageURL extra.
        webView.setOnWebViewClickListener(url -> {
            Intent intent = new Intent(context, ViewImageActivity.class);
            intent.putExtra("imageURL", url);
            context.startActivity(intent);
        });
        // Unlike the HTML loaders, data is treated as a URL to navigate to, not as markup. This
        // matches Bindings.setHtmlMultimediaData.
        webView.loadUrl(data);
    }
}
