/*
 * Holds the views of the fragment_more_slide layout (a button, an image view, a progress bar, a
 * text view and a clickable web view) along with the More object the slide shows. Static factories
 * inflate the layout or attach to an existing view. All of them end in
 * ViewDataBinding.inflateInternal or bind with this layout's id and return the library's concrete
 * subclass typed as this class. setMore, implemented by a subclass, supplies the More, and getMore
 * returns the stored field.
 */
package com.mivavik.nursingprep.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivavik.questionManage.model.More;

public abstract class FragmentMoreSlideBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button bNext;
    @NonNull
    public final com.mivavik.questionManage.customViews.clickableWebView.ClickableWebView htmlData;
    @NonNull
    public final android.widget.ImageView ivPrev;
    @NonNull
    public final me.zhanghai.android.materialprogressbar.MaterialProgressBar progressBar;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Last More given to setMore, or null before any call.
     */
    @Bindable
    protected More mMore;

    /**
     * Each view is stored once in a final field.
     */
    protected FragmentMoreSlideBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       android.widget.Button bNext, com.mivavik.questionManage.customViews.clickableWebView.ClickableWebView htmlData, android.widget.ImageView ivPrev, me.zhanghai.android.materialprogressbar.MaterialProgressBar progressBar, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bNext = bNext;
        this.htmlData = htmlData;
        this.ivPrev = ivPrev;
        this.progressBar = progressBar;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentMoreSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMoreSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMoreSlideBinding>inflateInternal(inflater, com.mivavik.nursingprep.R.layout.fragment_more_slide, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMoreSlideBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving placement to the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMoreSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMoreSlideBinding>inflateInternal(inflater, com.mivavik.nursingprep.R.layout.fragment_more_slide, null, false, component);
    }

    public static FragmentMoreSlideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMoreSlideBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_more_slide.
        return (FragmentMoreSlideBinding) bind(component, view, com.mivavik.nursingprep.R.layout.fragment_more_slide);
    }

    /**
     * Accepts null. getMore returns mMore, so an implementation must store the value there for it
     * to be read back.
     */
    public abstract void setMore(@Nullable More more);

    @Nullable
    public More getMore() {
        return mMore;
    }
}
