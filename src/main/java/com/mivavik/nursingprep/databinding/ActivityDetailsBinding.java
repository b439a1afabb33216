/*
 * Binding base class for the activity_details layout, exposing its container FrameLayout and
 * support Toolbar as public final fields. The static inflate and bind overloads either inflate the
 * layout or attach to an existing view. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.mivavik.nursingprep.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.mivavik.nursingprep.R;

public abstract class ActivityDetailsBinding extends ViewDataBinding {
  public final FrameLayout flContainer;

  /**
   * The Toolbar comes from the support v7 library, so the layout must declare that class rather
   * than the platform Toolbar.
   */
  public final Toolbar tbQuestionDetails;

  /**
   * Parameter order is flContainer then tbQuestionDetails, and the concrete subclass must pass
   * views in that order.
   */
  protected ActivityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, Toolbar tbQuestionDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.tbQuestionDetails = tbQuestionDetails;
  }

  public static ActivityDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityDetailsBinding>inflateInternal(inflater, R.layout.activity_details, root, attachToRoot, component);
  }

  /**
   * The layout is inflated with no parent, so its root is not attached anywhere yet.
   */
  public static ActivityDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailsBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityDetailsBinding>inflateInternal(inflater, R.layout.activity_details, null, false, component);
  }

  /**
   * The view must have been inflated from activity_details for the cast to succeed.
   */
  public static ActivityDetailsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailsBinding bind(View view, Object component) {
    return (ActivityDetailsBinding)bind(component, view, R.layout.activity_details);
  }
}
