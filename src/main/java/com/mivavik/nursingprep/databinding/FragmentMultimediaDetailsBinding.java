/*
 * Exposes the multimedia-details layout's RecyclerView as a public field and offers static
 * factories that either inflate R.layout.fragment_multimedia_details or bind a view already
 * inflated from it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call ViewDataBinding to
 * do the work.
 */
package com.mivavik.nursingprep.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivavik.nursingprep.R;

public abstract class FragmentMultimediaDetailsBinding extends ViewDataBinding {
  public final RecyclerView rvSubCatagories;

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks; the subclass
   * casts the view before passing it in.
   */
  protected FragmentMultimediaDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSubCatagories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSubCatagories = rvSubCatagories;
  }

  public static FragmentMultimediaDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMultimediaDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentMultimediaDetailsBinding>inflateInternal(inflater, R.layout.fragment_multimedia_details, root, attachToRoot, component);
  }

  public static FragmentMultimediaDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMultimediaDetailsBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root gets no layout
    // params from a container.
    return ViewDataBinding.<FragmentMultimediaDetailsBinding>inflateInternal(inflater, R.layout.fragment_multimedia_details, null, false, component);
  }

  public static FragmentMultimediaDetailsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMultimediaDetailsBinding bind(View view, Object component) {
    return (FragmentMultimediaDetailsBinding)bind(component, view, R.layout.fragment_multimedia_details);
  }
}
