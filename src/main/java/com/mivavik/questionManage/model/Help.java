package com.mivavik.questionManage.model;

import com.mivavik.questionManage.customViews.clickableWebView.ClickableWebView;
import com.mivavik.questionManage.utils.Bindings;

import java.io.Serializable;

/**
 * One help slide as shown: the category name as header and the slide's HTML.
 */
public class Help implements Serializable {
    private String categoryId;
    private String categoryName;
    private String data;

    public Help() {

    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * Binding adapter for the help slide's web view: renders the help HTML as Bindings does.
     */
    public static void setHtmlHelpData(ClickableWebView webView, String data) {
        Bindings.setHtmlHelpData(webView, data);
    }
}
