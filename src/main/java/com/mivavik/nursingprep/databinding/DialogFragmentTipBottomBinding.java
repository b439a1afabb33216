/*
 * Wraps one inflated dialog_fragment_tip_bottom layout in a binding without view fields, so
 * callers use getRoot to reach the layout. Overloads without a component argument look up
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * hand the layout id to ViewDataBinding's inflateInternal or bind.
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
 * Binding for the dialog_fragment_tip_bottom layout. Only the root is exposed, through getRoot.
 */
public abstract class DialogFragmentTipBottomBinding extends ViewDataBinding {
    /**
     * The subclass passes 0 as localFieldCount because this layout observes no fields.
     */
    protected DialogFragmentTipBottomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static DialogFragmentTipBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true makes root the parent of the new view; false uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFragmentTipBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogFragmentTipBottomBinding>inflateInternal(inflater, com.mivavik.nursingprep.R.layout.dialog_fragment_tip_bottom, root, attachToRoot, component);
    }
    @NonNull
    public static DialogFragmentTipBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFragmentTipBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the returned view is detached and the caller decides where
        // it goes.
        return ViewDataBinding.<DialogFragmentTipBottomBinding>inflateInternal(inflater, com.mivavik.nursingprep.R.layout.dialog_fragment_tip_bottom, null, false, component);
    }
    public static DialogFragmentTipBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogFragmentTipBottomBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on bind having mapped the view against dialog_fragment_tip_bottom.
        return (DialogFragmentTipBottomBinding)bind(component, view, com.mivavik.nursingprep.R.layout.dialog_fragment_tip_bottom);
    }
}
