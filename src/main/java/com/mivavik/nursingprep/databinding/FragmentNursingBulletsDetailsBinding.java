/*
 * Holds the search field, quiz container and RecyclerView of the nursing-bullets-details layout as
 * public fields. Static factories either inflate R.layout.fragment_nursing_bullets_details or bind
 * an existing view of that layout. Each default overload forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which calls inflateInternal or
 * bind on ViewDataBinding with this layout's id.
 */
package com.mivavik.nursingprep.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.mivavik.nursingprep.R;

public abstract class FragmentNursingBulletsDetailsBinding extends ViewDataBinding {
  public final EditText etSearch;

  public final LinearLayout llQuizView;

  public final RecyclerView rvSubCatagories;

  /**
   * The views after _localFieldCount arrive already cast by the concrete subclass and are stored
   * unchanged in the matching final fields.
   */
  protected FragmentNursingBulletsDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, LinearLayout llQuizView,
      RecyclerView rvSubCatagories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llQuizView = llQuizView;
    this.rvSubCatagories = rvSubCatagories;
  }

  public static FragmentNursingBulletsDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNursingBulletsDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When root is non-null it supplies layout params for the inflated view, and when attachToRoot
    // is true the view is also added to it.
    return ViewDataBinding.<FragmentNursingBulletsDetailsBinding>inflateInternal(inflater, R.layout.fragment_nursing_bullets_details, root, attachToRoot, component);
  }

  public static FragmentNursingBulletsDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNursingBulletsDetailsBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentNursingBulletsDetailsBinding>inflateInternal(inflater, R.layout.fragment_nursing_bullets_details, null, false, component);
  }

  public static FragmentNursingBulletsDetailsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNursingBulletsDetailsBinding bind(View view,
      Object component) {
    // No inflation happens here; the binding is built over the hierarchy of the view that is
    // passed in.
    return (FragmentNursingBulletsDetailsBinding)bind(component, view, R.layout.fragment_nursing_bullets_details);
  }
}
