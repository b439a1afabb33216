/*
 * Gives the finished-quiz dialog's code typed access to its three TextViews, plus two ways to get
 * the binding: inflating the layout anew or binding a view that is already inflated. Every factory
 * method ends in ViewDataBinding with R.layout.dialog_fragment_should_review_quiz, and the
 * non-deprecated forms pass DataBindingUtil's default component. The fields are final and set once
 * by the constructor, which a concrete subclass calls with the views it has found.
 */
package com.mivavik.nursingprep.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivavik.nursingprep.R;

/**
 * Binding for the dialog_fragment_should_review_quiz layout: the review, start-over and cancel
 * actions of the finished-quiz dialog.
 */
public abstract class DialogFragmentShouldReviewQuizBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvReview;
    @NonNull
    public final android.widget.TextView tvStartOver;
    /**
     * _localFieldCount is the number of observed fields the subclass tracks.
     */
    protected DialogFragmentShouldReviewQuizBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCancel, android.widget.TextView tvReview, android.widget.TextView tvStartOver) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvReview = tvReview;
        this.tvStartOver = tvStartOver;
    }
    @NonNull
    public static DialogFragmentShouldReviewQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFragmentShouldReviewQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogFragmentShouldReviewQuizBinding>inflateInternal(inflater, R.layout.dialog_fragment_should_review_quiz, root, attachToRoot, component);
    }
    @NonNull
    public static DialogFragmentShouldReviewQuizBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFragmentShouldReviewQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogFragmentShouldReviewQuizBinding>inflateInternal(inflater, R.layout.dialog_fragment_should_review_quiz, null, false, component);
    }
    /**
     * The view must have been inflated from dialog_fragment_should_review_quiz, because the result
     * is cast to this binding type.
     */
    public static DialogFragmentShouldReviewQuizBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogFragmentShouldReviewQuizBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogFragmentShouldReviewQuizBinding)bind(component, view, R.layout.dialog_fragment_should_review_quiz);
    }
}
