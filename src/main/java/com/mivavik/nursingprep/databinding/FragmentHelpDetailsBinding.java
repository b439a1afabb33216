/*
 * Gives direct access to the search field, the quiz container and the sub-category list of one
 * inflated fragment_help_details layout, through final fields that the constructor sets once.
 * Static factories either inflate the layout or bind a view already inflated from it. Each factory
 * without a component argument resolves DataBindingUtil's default component and forwards to its
 * deprecated overload, which passes the layout id to ViewDataBinding.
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
 * View holder for fragment_help_details. It declares no binding variable, so only the view
 * references matter.
 */
public abstract class FragmentHelpDetailsBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final android.widget.LinearLayout llQuizView;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvSubCatagories;

    /**
     * The subclass supplies the three views from its mapped slots in this parameter order: search
     * field, quiz container, list.
     */
    protected FragmentHelpDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         android.widget.EditText etSearch, android.widget.LinearLayout llQuizView, android.support.v7.widget.RecyclerView rvSubCatagories) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.llQuizView = llQuizView;
        this.rvSubCatagories = rvSubCatagories;
    }

    @NonNull
    public static FragmentHelpDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root; false only borrows root's layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHelpDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHelpDetailsBinding>inflateInternal(inflater, com.mivavik.nursingprep.R.layout.fragment_help_details, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHelpDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHelpDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false returns a detached view, which the caller must add itself.
        return ViewDataBinding.<FragmentHelpDetailsBinding>inflateInternal(inflater, com.mivavik.nursingprep.R.layout.fragment_help_details, null, false, component);
    }

    /**
     * Use this for a view already inflated from fragment_help_details.
     */
    public static FragmentHelpDetailsBinding bind(@NonNull View view) {
        // Forwards with DataBindingUtil's default component, like the other overloads without a
        // component argument.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHelpDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds when bind recognises the view as the root of fragment_help_details.
        return (FragmentHelpDetailsBinding) bind(component, view, com.mivavik.nursingprep.R.layout.fragment_help_details);
    }
}
