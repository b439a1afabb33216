/*
 * Declares the question-details binding: a quick-start button, an expandable warning, two filter
 * TextViews, a RecyclerView and a nested CategoryTagsBarBinding for an included tags bar. Static
 * inflate and bind factories create it from R.layout.fragment_question_details, with the
 * component-free overloads forwarding DataBindingUtil.getDefaultComponent() to the deprecated
 * ones. The nested binding is linked to this one at construction.
 */
package com.mivavik.nursingprep.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.mivavik.nursingprep.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class FragmentQuestionDetailsBinding extends ViewDataBinding {
  public final Button bQuickStart;

  public final ExpandableLayout elNoItemsWarning;

  public final CategoryTagsBarBinding layoutTagsBar;

  public final RecyclerView rvSubCatagories;

  public final TextView tvFilterDescription;

  public final TextView tvFilterType;

  protected FragmentQuestionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bQuickStart, ExpandableLayout elNoItemsWarning,
      CategoryTagsBarBinding layoutTagsBar, RecyclerView rvSubCatagories,
      TextView tvFilterDescription, TextView tvFilterType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bQuickStart = bQuickStart;
    this.elNoItemsWarning = elNoItemsWarning;
    this.layoutTagsBar = layoutTagsBar;
    // setContainedBinding records this binding as the include's container, so rebind requests from
    // the tags bar go through this binding instead of being scheduled on their own. It runs after
    // the field is assigned because it uses that field.
    setContainedBinding(this.layoutTagsBar);
    this.rvSubCatagories = rvSubCatagories;
    this.tvFilterDescription = tvFilterDescription;
    this.tvFilterType = tvFilterType;
  }

  public static FragmentQuestionDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The binding for the included tags bar is created as part of building this binding, not by
    // the caller.
    return ViewDataBinding.<FragmentQuestionDetailsBinding>inflateInternal(inflater, R.layout.fragment_question_details, root, attachToRoot, component);
  }

  public static FragmentQuestionDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionDetailsBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentQuestionDetailsBinding>inflateInternal(inflater, R.layout.fragment_question_details, null, false, component);
  }

  public static FragmentQuestionDetailsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionDetailsBinding bind(View view, Object component) {
    return (FragmentQuestionDetailsBinding)bind(component, view, R.layout.fragment_question_details);
  }
}
