/*
 * Wraps one inflated dialog_fragment_swipe_hand_tip layout in a binding that exposes no view
 * fields, so callers reach the views only through getRoot. Each overload without a component
 * argument resolves DataBindingUtil's default component and delegates to the deprecated overload
 * taking one. That overload passes the layout id to ViewDataBinding for inflating or binding.
 */
package com.mivavik.nursingprep.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for the dialog_fragment_swipe_hand_tip layout. Only the root is exposed, through getRoot.
 */
public abstract class DialogFragmentSwipeHandTipBinding extends ViewDataBinding {
    /**
     * localFieldCount is the number of observed fields; the subclass passes 0 because the layout
     * binds no variables.
     */
    protected DialogFragmentSwipeHandTipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static DialogFragmentSwipeHandTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new view to root; false only uses root for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFragmentSwipeHandTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogFragmentSwipeHandTipBinding>inflateInternal(inflater, com.mivavik.nursingprep.R.layout.dialog_fragment_swipe_hand_tip, root, attachToRoot, component);
    }
    @NonNull
    public static DialogFragmentSwipeHandTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFragmentSwipeHandTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false leaves the new view unattached, so the caller must place
        // it.
        return ViewDataBinding.<DialogFragmentSwipeHandTipBinding>inflateInternal(inflater, com.mivavik.nursingprep.R.layout.dialog_fragment_swipe_hand_tip, null, false, component);
    }
    public static DialogFragmentSwipeHandTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogFragmentSwipeHandTipBinding bind(@NonNull View view, @Nullable Object component) {
        // bind matches the view against this layout id, and the cast assumes the returned binding
        // is of this type.
        return (DialogFragmentSwipeHandTipBinding)bind(component, view, com.mivavik.nursingprep.R.layout.dialog_fragment_swipe_hand_tip);
    }
}
