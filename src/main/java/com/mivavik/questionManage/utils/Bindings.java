/*
 * Static helpers that configure and fill ClickableWebView and TextView widgets for question, quiz,
 * skill, help and multimedia content. Every content-loading helper follows the same sequence:
 * enable JavaScript, call setWebViewRenderMode, install a click listener that opens the clicked
 * URL in ViewImageActivity, then load either inline HTML or a URL. The helpers differ in where the
 * content comes from and in how they treat links, PDF links and references to bundled drawables or
 * videos, which are rewritten to resolve against a file base URL.
 */
package com.mivavik.questionManage.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.mivavik.nursingprep.data.db.model.questions.Bullet;
import com.mivavik.nursingprep.data.db.model.questions.Link;
import com.mivavik.nursingprep.data.db.model.questions.Quiz;
import com.mivavik.questionManage.activities.ViewImageActivity;
import com.mivavik.questionManage.customViews.clickableWebView.ClickableWebView;
import com.mivavik.questionManage.model.More;

public abstract class Bindings {

    /**
     * A private constructor on an abstract class keeps the type from being instantiated or
     * subclassed outside this file.
     */
    private Bindings() {
    }


    /**
     * detail must be non-null. The comparison ignores case: mcq hides the view and sata sets the
     * prompt text. Any other value leaves visibility and text as they were.
     */
    public static void setQuestionDetails(TextView textView, String detail) {
        if (detail.equalsIgnoreCase("mcq")) {
            textView.setVisibility(View.GONE);
        } else if (detail.equalsIgnoreCase("sata")) {
            textView.setText("Select all that apply");
        }
    }

    public static void setQuizRationale(ClickableWebView webView, Quiz quiz) {
        Context context = webView.getContext();
        // Seven quiz fields are joined by <br>. Java string concatenation turns a null field into
        // the text null, so each field still takes its place in the order shown.
        String data = quiz.getRationale() + " <br> " +
                quiz.getTips() + " <br> " +
                quiz.getCN() + " <br> " +
                quiz.getCNS() + " <br> " +
                quiz.getCL() + " <br> " +
                quiz.getIP() + " <br> " +
                quiz.getNP();
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        setWebViewRenderMode(webView);
        webView.setOnWebViewClickListener(url -> {
            Intent intent = new Intent(context, ViewImageActivity.class);
            intent.putExtra("imageURL", url);
            context.startActivity(intent);
        });
        webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);

    }

    public static void setMnemonicData(ClickableWebView webView, Link link) {
        Context context = webView.getContext();
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        setWebViewRenderMode(webView);
        webView.setOnWebViewClickListener(url -> {
            Intent intent = new Intent(context, ViewImageActivity.class);
            intent.putExtra("imageURL", url);
            context.startActivity(intent);
        });
        // Navigates to the link's URL instead of loading inline HTML.
        webView.loadUrl(link.getLinkURL());
    }

    public static void setHtmlMoreData(ClickableWebView webView, More more) {
        Context context = webView.getContext();
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        setWebViewRenderMode(webView);
        webView.setOnWebViewClickListener(url -> {
            Intent intent = new Intent(context, ViewImageActivity.class);
            intent.putExtra("imageURL", url);
            context.startActivity(intent);
        });

        // For type link, a URL containing .pdf after lower-casing (so report.PDF matches) is shown
        // as a one-anchor HTML page rather than loaded, and other URLs are opened directly. Any
        // other type renders the getLinkType() string as HTML.
        if (more.getType().equalsIgnoreCase("link")) {
            String url = more.getLinkUrl();
            if (url.toLowerCase().contains(".pdf")) {
                webView.loadDataWithBaseURL(null, "<a href=\"" + more.getLinkUrl() + "\">" + more.getLinkUrl() + "</a>", "text/html", "UTF-8", null);
            } else {
                webView.loadUrl(more.getLinkUrl());
            }

        } else {
            webView.loadDataWithBaseURL(null, more.getLinkType(), "text/html", "UTF-8", null);
        }
    }

    /**
     * Keeps navigation inside the same WebView. For URLs containing .pdf it also fires an
     * ACTION_VIEW intent so another app can display the file. Returning true marks the load as
     * handled here.
     */
    private static class MyWebClient extends WebViewClient {


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            // PDF links are additionally handed to an external viewer
            if (url.toLowerCase().contains(".pdf")) {
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
            return true;
        }
    }

    public static void setHtmlHelpData(ClickableWebView webView, String helpData) {
        Context context = webView.getContext();
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        setWebViewRenderMode(webView);
        webView.setOnWebViewClickListener(url -> {
            Intent intent = new Intent(context, ViewImageActivity.class);
            intent.putExtra("imageURL", url);
            context.startActivity(intent);
        });
        webView.loadDataWithBaseURL(null, helpData, "text/html", "UTF-8", null);
    }

    public static void setHtmlMultimediaData(ClickableWebView webView, String data) {
        Context context = webView.getContext();
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        setWebViewRenderMode(webView);
        webView.setOnWebViewClickListener(url -> {
            Intent intent = new Intent(context, ViewImageActivity.class);
            intent.putExtra("imageURL", url);
            context.startActivity(intent);
        });
        // data is a URL, not markup.
        webView.loadUrl(data);
    }

    public static void setWebViewSkillData(ClickableWebView webView, Bullet data) {
        Context context = webView.getContext();
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        setWebViewRenderMode(webView);
        webView.setOnWebViewClickListener(url -> {
            Intent intent = new Intent(context, ViewImageActivity.class);
            intent.putExtra("imageURL", url);
            context.startActivity(intent);
        });

        // A Bullet titled link carries its URL in its id. The PDF case installs MyWebClient, so
        // navigating from the rendered anchor goes through its ACTION_VIEW handling.
        if (data.getTitle().equalsIgnoreCase("link")) {
            String url = data.getId();
            if (url.toLowerCase().contains(".pdf")) {
                webView.setWebViewClient(new MyWebClient());
                webView.loadDataWithBaseURL(null, "<a href=\"" + url + "\">" + url + "</a>", "text/html", "UTF-8", null);
            } else {
                webView.loadUrl(url);
            }

        } else {

            if (data.getText().toLowerCase().contains("img src") ||
                    (data.getText().toLowerCase().contains("video")
                            && data.getText().toLowerCase().contains("file:///"))) {
                // Local resources are referenced relative to the base URL
                String text = data.getText().replace("\"\"", "\"")
                        .replace("/img ", "img")
                        .replace("file:///android_res/drawable/", "");

                String baseUrl = "file:///android_res/drawable/";

                // Any .mp4 mention switches the base to the bundled videos folder for the whole
                // page.
                if (data.getText().toLowerCase().contains(".mp4")) {
                    baseUrl = "file:///android_asset/videos/";
                }

                webView.loadDataWithBaseURL(baseUrl, text, "text/html", "UTF-8", null);
            } else {
                webView.loadDataWithBaseURL(null, data.getText(), "text/html", "UTF-8", null);
            }

        }
    }

    public static void setWebViewData(ClickableWebView webView, String data) {
        // Work is queued with View.post, so it runs on the view's UI thread after the caller
        // returns, and the settings change only then.
        webView.post(() -> {
            Context context = webView.getContext();
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            setWebViewRenderMode(webView);
            webView.setOnWebViewClickListener(url -> {
                Intent intent = new Intent(context, ViewImageActivity.class);
                intent.putExtra("imageURL", url);
                context.startActivity(intent);
            });

            if (data.toLowerCase().contains("file:///")) {
                String text = data.replace("\"\"", "\"")
                        .replace("/img ", "img")
                        .replace("file:///android_res/drawable/", "");

                String baseUrl = "file:///android_res/drawable/";

                if (data.toLowerCase().contains(".mp4")) {
                    baseUrl = "file:///android_asset/videos/";
                }

                webView.loadDataWithBaseURL(baseUrl, text, "text/html", "UTF-8", null);
            } else {
                webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);

            }
        });
    }

    public static void setWebViewRenderMode(ClickableWebView webView) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setAllowContentAccess(true);
    }

}
