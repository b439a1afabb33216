/*
 * Holds the views of the fragment_help_slide layout and the Help object shown in them, and offers
 * static factories that inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with this layout's id, so the concrete
 * subclass chosen by the binding library comes back typed as this class. A Help is supplied
 * through setHelp, which a subclass implements to store mHelp and schedule a rebind. getHelp reads
 * that same field back.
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

import com.mivavik.questionManage.model.Help;

public abstract class FragmentHelpSlideBinding extends android.databinding.ViewDataBinding {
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
     * Last value passed to setHelp, or null before any call. The subclass reads it when it writes
     * the views.
     */
    @Bindable
    protected Help mHelp;

    /**
     * The five view references are final and assigned once here, so they stay the same objects for
     * the whole life of the binding.
     */
    protected FragmentHelpSlideBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       android.widget.Button bNext, com.mivavik.questionManage.customViews.clickableWebView.ClickableWebView htmlData, android.widget.ImageView ivPrev, me.zhanghai.android.materialprogressbar.MaterialProgressBar progressBar, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bNext = bNext;
        this.htmlData = htmlData;
        this.ivPrev = ivPrev;
        this.progressBar = progressBar;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentHelpSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHelpSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHelpSlideBinding>inflateInternal(inflater, com.mivavik.nursingprep.R.layout.fragment_help_slide, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHelpSlideBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view is not attached and its layout params are not
        // resolved against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHelpSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentHelpSlideBinding>inflateInternal(inflater, com.mivavik.nursingprep.R.layout.fragment_help_slide, null, false, component);
    }

    public static FragmentHelpSlideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHelpSlideBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_help_slide.
        return (FragmentHelpSlideBinding) bind(component, view, com.mivavik.nursingprep.R.layout.fragment_help_slide);
    }

    /**
     * An implementation must both store the value and mark it changed, so that the next binding
     * pass refreshes the views. Null is accepted.
     */
    public abstract void setHelp(@Nullable Help help);

    @Nullable
    public Help getHelp() {
        return mHelp;
    }
}
