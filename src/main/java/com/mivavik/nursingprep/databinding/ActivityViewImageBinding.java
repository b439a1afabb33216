/*
 * Exposes the two views of the activity_view_image layout, an ImageView and a TextView, and offers
 * factories that inflate that layout or attach to an existing root. The non-deprecated overloads
 * supply DataBindingUtil's default component and forward. Each path therefore reaches the data
 * binding library with the same layout id, and the library builds the concrete subclass that fills
 * the fields.
 */
package com.mivavik.nursingprep.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivavik.nursingprep.R;

public abstract class ActivityViewImageBinding extends ViewDataBinding {
    public final ImageView ivImage;
    public final TextView tvClose;
    /**
     * Keeps the image and close views handed over by the subclass. Both fields are final and set
     * only once.
     */
    protected ActivityViewImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage, TextView tvClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvClose = tvClose;
    }
    @NonNull
    public static ActivityViewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityViewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added under root as LayoutInflater would
        // add it.
        return ViewDataBinding.<ActivityViewImageBinding>inflateInternal(inflater, com.mivavik.nursingprep.R.layout.activity_view_image, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityViewImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityViewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is detached and must be
        // added to a hierarchy by the caller.
        return ViewDataBinding.<ActivityViewImageBinding>inflateInternal(inflater, com.mivavik.nursingprep.R.layout.activity_view_image, null, false, component);
    }
    public static ActivityViewImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityViewImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The library resolves the binding class from the layout id, and the result is cast to
        // this type.
        return (ActivityViewImageBinding)bind(component, view, com.mivavik.nursingprep.R.layout.activity_view_image);
    }
}
