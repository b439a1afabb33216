/*
 * Holds the views of the fragment_mnemonics_slide layout (a loading indicator, a button, an image
 * view, two text views and a clickable web view) together with the Link the slide shows. Static
 * factories inflate the layout or attach to an existing view. Each ends in
 * ViewDataBinding.inflateInternal or bind with this layout's id and returns the library's concrete
 * subclass typed as this class. A Link enters through setLink, which a subclass implements to
 * store mLink and schedule a rebind, and getLink returns the stored field.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivavik.nursingprep.data.db.model.questions.Link;
import com.mivavik.questionManage.customViews.clickableWebView.ClickableWebView;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class FragmentMnemonicsSlideBinding extends ViewDataBinding {
    @NonNull
    public final AVLoadingIndicatorView aviLoading;
    @NonNull
    public final Button bNext;
    @NonNull
    public final ImageView ivPrev;
    @NonNull
    public final TextView tvQuestion;
    @NonNull
    public final TextView tvQuestionStatement;
    @NonNull
    public final ClickableWebView webViewData;
    /**
     * Latest Link given to setLink, or null before any call. The subclass reads it when it writes
     * the web view.
     */
    @Bindable
    protected Link mLink;

    /**
     * Each view field is final and assigned once here from the mapped view tree.
     */
    protected FragmentMnemonicsSlideBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            AVLoadingIndicatorView aviLoading, Button bNext, ImageView ivPrev, TextView tvQuestion, TextView tvQuestionStatement, ClickableWebView webViewData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aviLoading = aviLoading;
        this.bNext = bNext;
        this.ivPrev = ivPrev;
        this.tvQuestion = tvQuestion;
        this.tvQuestionStatement = tvQuestionStatement;
        this.webViewData = webViewData;
    }

    @NonNull
    public static FragmentMnemonicsSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMnemonicsSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMnemonicsSlideBinding>inflateInternal(inflater, com.mivavik.nursingprep.R.layout.fragment_mnemonics_slide, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMnemonicsSlideBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent container, leaving it to the caller to attach the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMnemonicsSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMnemonicsSlideBinding>inflateInternal(inflater, com.mivavik.nursingprep.R.layout.fragment_mnemonics_slide, null, false, component);
    }

    public static FragmentMnemonicsSlideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMnemonicsSlideBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_mnemonics_slide.
        return (FragmentMnemonicsSlideBinding) bind(component, view, com.mivavik.nursingprep.R.layout.fragment_mnemonics_slide);
    }

    /**
     * An implementation stores the value and marks it dirty, so the next binding pass rewrites the
     * web view. Null is accepted.
     */
    public abstract void setLink(@Nullable Link link);

    @Nullable
    public Link getLink() {
        return mLink;
    }
}
