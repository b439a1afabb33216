/*
 * Supplies the static inflate and bind entry points for the question_tips_popup_window layout. The
 * inflate overloads end in inflateInternal and the bind overloads end in the library's bind, each
 * with that layout id. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() before delegating to the deprecated forms that take one.
 * The layout id is reached through the fully qualified R class, since no R import is present.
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
 * Binding for the question_tips_popup_window layout. Only the root is exposed, through getRoot.
 */
public abstract class QuestionTipsPopupWindowBinding extends ViewDataBinding {
    /**
     * Only the root and a local field count reach the base class; the subclass passes 0 because it
     * observes nothing.
     */
    protected QuestionTipsPopupWindowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static QuestionTipsPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static QuestionTipsPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<QuestionTipsPopupWindowBinding>inflateInternal(inflater, com.mivavik.nursingprep.R.layout.question_tips_popup_window, root, attachToRoot, component);
    }
    @NonNull
    public static QuestionTipsPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static QuestionTipsPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the popup content comes back detached, ready
        // to be handed to whatever window shows it.
        return ViewDataBinding.<QuestionTipsPopupWindowBinding>inflateInternal(inflater, com.mivavik.nursingprep.R.layout.question_tips_popup_window, null, false, component);
    }
    public static QuestionTipsPopupWindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static QuestionTipsPopupWindowBinding bind(@NonNull View view, @Nullable Object component) {
        return (QuestionTipsPopupWindowBinding)bind(component, view, com.mivavik.nursingprep.R.layout.question_tips_popup_window);
    }
}
