/*
 * Holds the continue, start-over and cancel text views of one inflated
 * dialog_fragment_should_start_over_quiz layout, and supplies static factories that either inflate
 * that layout or attach to a view already inflated from it. Each factory without a component
 * argument fetches DataBindingUtil's default component and forwards to its deprecated overload.
 * That overload passes the layout id to ViewDataBinding's inflateInternal or bind. The three view
 * fields are final and are set once by the constructor, which the subclass calls with views it has
 * already mapped from the layout.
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
 * Binding for the dialog_fragment_should_start_over_quiz layout: the continue, start-over and
 * cancel actions of the quiz-in-progress dialog.
 */
public abstract class DialogFragmentShouldStartOverQuizBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvContinue;
    @NonNull
    public final android.widget.TextView tvStartOver;
    /**
     * The views arrive in the order cancel, continue, start over, and the subclass must pick them
     * from its slot array in exactly this order, or the fields would point at the wrong text
     * views.
     */
    protected DialogFragmentShouldStartOverQuizBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCancel, android.widget.TextView tvContinue, android.widget.TextView tvStartOver) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvContinue = tvContinue;
        this.tvStartOver = tvStartOver;
    }
    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters and the caller adds the view itself.
     */
    @NonNull
    public static DialogFragmentShouldStartOverQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFragmentShouldStartOverQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogFragmentShouldStartOverQuizBinding>inflateInternal(inflater, R.layout.dialog_fragment_should_start_over_quiz, root, attachToRoot, component);
    }
    @NonNull
    public static DialogFragmentShouldStartOverQuizBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFragmentShouldStartOverQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view that has no layout
        // parameters taken from a parent.
        return ViewDataBinding.<DialogFragmentShouldStartOverQuizBinding>inflateInternal(inflater, R.layout.dialog_fragment_should_start_over_quiz, null, false, component);
    }
    public static DialogFragmentShouldStartOverQuizBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogFragmentShouldStartOverQuizBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of dialog_fragment_should_start_over_quiz,
        // because bind maps the view against that layout id.
        return (DialogFragmentShouldStartOverQuizBinding)bind(component, view, R.layout.dialog_fragment_should_start_over_quiz);
    }
}
