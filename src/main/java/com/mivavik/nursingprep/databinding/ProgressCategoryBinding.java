/*
 * Declares the typed view fields of the progress_category layout and the static entry points that
 * create a binding for it. Every inflate overload ends in inflateInternal with
 * R.layout.progress_category, and every bind overload ends in the library's bind, cast to this
 * type. The overloads without a component fetch DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated forms that take one. The fields are final and are assigned once, in the
 * protected constructor, by a subclass that has already located the views.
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
 * Row of the progress tab: a clickable holder with the category title, its strength label,
 * percentage and a segmented progress bar.
 */
public abstract class ProgressCategoryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llHolder;
    @NonNull
    public final com.mivavik.questionManage.customViews.multiProgressBar.MultiProgressBar mpbProgress;
    @NonNull
    public final android.widget.TextView tvPercentage;
    @NonNull
    public final android.widget.TextView tvStrength;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Parameters come in alphabetical field order, not layout order. The three TextViews share a
     * type, so passing them in the wrong order still compiles, and the fields then point at the
     * wrong views.
     */
    protected ProgressCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llHolder, com.mivavik.questionManage.customViews.multiProgressBar.MultiProgressBar mpbProgress, android.widget.TextView tvPercentage, android.widget.TextView tvStrength, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llHolder = llHolder;
        this.mpbProgress = mpbProgress;
        this.tvPercentage = tvPercentage;
        this.tvStrength = tvStrength;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static ProgressCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProgressCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProgressCategoryBinding>inflateInternal(inflater, R.layout.progress_category, root, attachToRoot, component);
    }
    @NonNull
    public static ProgressCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProgressCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the row detached, and LayoutInflater then
        // has no parent from which to build the root's layout params.
        return ViewDataBinding.<ProgressCategoryBinding>inflateInternal(inflater, R.layout.progress_category, null, false, component);
    }
    public static ProgressCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProgressCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ProgressCategoryBinding)bind(component, view, R.layout.progress_category);
    }
}
