/*
 * Exposes the card, scroll view, explanation text and three self-rating rows of one inflated
 * layout_terminology_back layout, together with the bound explanation string. getExplanation
 * returns the stored string; setExplanation is abstract, so storing the value and triggering a
 * rebind is left to the subclass. Static factories inflate the layout or bind an inflated view.
 * Overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the deprecated ones, which cast the result of ViewDataBinding's inflateInternal or bind.
 */
package com.mivavik.nursingprep.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Back face of a terminology card: the explanation text and the three self-rating rows.
 */
public abstract class LayoutTerminologyBackBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.CardView cvBack;
    @NonNull
    public final android.widget.LinearLayout llDontKnow;
    @NonNull
    public final android.widget.LinearLayout llKnow;
    @NonNull
    public final android.widget.LinearLayout llSomeWhatKnow;
    @NonNull
    public final android.widget.ScrollView svBack;
    @NonNull
    public final android.widget.TextView tvExplanationBack;
    /**
     * Bound variable; changes only through setExplanation.
     */
    @Bindable
    protected String mExplanation;

    /**
     * The subclass passes the six views from its mapped slots in this parameter order; the fields
     * are final, so they cannot be reassigned later.
     */
    protected LayoutTerminologyBackBinding(Object bindingComponent, @NonNull android.view.View root_, int localFieldCount
        , @NonNull android.support.v7.widget.CardView cvBack
        , @NonNull android.widget.LinearLayout llDontKnow
        , @NonNull android.widget.LinearLayout llKnow
        , @NonNull android.widget.LinearLayout llSomeWhatKnow
        , @NonNull android.widget.ScrollView svBack
        , @NonNull android.widget.TextView tvExplanationBack
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.cvBack = cvBack;
        this.llDontKnow = llDontKnow;
        this.llKnow = llKnow;
        this.llSomeWhatKnow = llSomeWhatKnow;
        this.svBack = svBack;
        this.tvExplanationBack = tvExplanationBack;
    }
    /**
     * The subclass stores the value, marks it dirty and requests a rebind; null is allowed.
     */
    public abstract void setExplanation(@Nullable String explanation);
    @Nullable
    public String getExplanation() {
        return mExplanation;
    }
    @NonNull
    public static LayoutTerminologyBackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTerminologyBackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Unlike the other files, this overload casts the result of inflateInternal instead of
        // passing a type argument; the cast holds because the layout id belongs to this binding.
        return (LayoutTerminologyBackBinding) ViewDataBinding.inflateInternal(inflater, com.mivavik.nursingprep.R.layout.layout_terminology_back, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutTerminologyBackBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTerminologyBackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false give a detached view that the caller must place.
        return (LayoutTerminologyBackBinding) ViewDataBinding.inflateInternal(inflater, com.mivavik.nursingprep.R.layout.layout_terminology_back, null, false, bindingComponent);
    }
    @NonNull
    public static LayoutTerminologyBackBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTerminologyBackBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // bind maps the view against layout_terminology_back, and the cast assumes the result is
        // this binding type.
        return (LayoutTerminologyBackBinding)bind(bindingComponent, view, com.mivavik.nursingprep.R.layout.layout_terminology_back);
    }
}
