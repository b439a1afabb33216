/*
 * Declares the typed fields and factory methods for a slide layout made of a flip view and two
 * included layouts, a back one and a front one, each with its own binding. The concrete subclass
 * supplies the view objects through the constructor. The static inflate and bind methods get the
 * instance from ViewDataBinding for the fragment_terminology_slide layout and cast it to this
 * type.
 */
package com.mivavik.nursingprep.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class FragmentTerminologySlideBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final com.wajahatkarim3.easyflipview.EasyFlipView efvQuestions;
    @NonNull
    public final com.mivavik.nursingprep.databinding.LayoutTerminologyBackBinding layoutBack;
    @NonNull
    public final com.mivavik.nursingprep.databinding.LayoutTerminologyFrontBinding layoutFront;

    protected FragmentTerminologySlideBinding(Object bindingComponent, @NonNull android.view.View root_, int localFieldCount
        , @NonNull com.wajahatkarim3.easyflipview.EasyFlipView efvQuestions
        , @NonNull com.mivavik.nursingprep.databinding.LayoutTerminologyBackBinding layoutBack
        , @NonNull com.mivavik.nursingprep.databinding.LayoutTerminologyFrontBinding layoutFront
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.efvQuestions = efvQuestions;
        this.layoutBack = layoutBack;
        // Registers each included binding as contained by this one, so a rebind requested by a
        // child goes through this binding instead of running on its own.
        setContainedBinding(this.layoutBack);
        this.layoutFront = layoutFront;
        setContainedBinding(this.layoutFront);
    }
    @NonNull
    public static FragmentTerminologySlideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The overloads without a component argument use DataBindingUtil's default component and
        // forward to the deprecated form that takes one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTerminologySlideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentTerminologySlideBinding) ViewDataBinding.inflateInternal(inflater, com.mivavik.nursingprep.R.layout.fragment_terminology_slide, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTerminologySlideBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTerminologySlideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false for attachToRoot, so the inflated root is not added to
        // any view group.
        return (FragmentTerminologySlideBinding) ViewDataBinding.inflateInternal(inflater, com.mivavik.nursingprep.R.layout.fragment_terminology_slide, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentTerminologySlideBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTerminologySlideBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view that has already been inflated; the cast assumes the view is the root of
        // the fragment_terminology_slide layout.
        return (FragmentTerminologySlideBinding)bind(bindingComponent, view, com.mivavik.nursingprep.R.layout.fragment_terminology_slide);
    }
}
