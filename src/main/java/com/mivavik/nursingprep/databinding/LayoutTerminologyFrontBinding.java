/*
 * Exposes the card, scroll view and statement text of one inflated layout_terminology_front layout
 * through final fields that the constructor sets once. Static factories inflate the layout or bind
 * a view already inflated from it. Each overload without a component argument resolves
 * DataBindingUtil's default component and forwards to its deprecated overload. That overload
 * passes the layout id to ViewDataBinding's inflateInternal or bind.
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
 * Front face of a terminology card: the card, its scroll view and the term text.
 */
public abstract class LayoutTerminologyFrontBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.CardView cvFront;
    @NonNull
    public final android.widget.ScrollView svFront;
    @NonNull
    public final android.widget.TextView tvStatementFront;
    /**
     * The subclass must pass the mapped views in the order card, scroll view, statement text, or
     * the fields would hold the wrong views.
     */
    protected LayoutTerminologyFrontBinding(Object _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.CardView cvFront, android.widget.ScrollView svFront, android.widget.TextView tvStatementFront) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvFront = cvFront;
        this.svFront = svFront;
        this.tvStatementFront = tvStatementFront;
    }
    @NonNull
    public static LayoutTerminologyFrontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new view to root; false only uses root for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTerminologyFrontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutTerminologyFrontBinding>inflateInternal(inflater, R.layout.layout_terminology_front, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutTerminologyFrontBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTerminologyFrontBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false returns a detached view that the caller must add.
        return ViewDataBinding.<LayoutTerminologyFrontBinding>inflateInternal(inflater, R.layout.layout_terminology_front, null, false, component);
    }
    public static LayoutTerminologyFrontBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutTerminologyFrontBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on bind recognising the view as the root of layout_terminology_front.
        return (LayoutTerminologyFrontBinding)bind(component, view, R.layout.layout_terminology_front);
    }
}
