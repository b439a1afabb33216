/*
 * Gives typed access to the views of the quiz-details layout and the ways to create it. Each
 * public final field holds one view of the inflated tree and is set once by the constructor that a
 * concrete subclass calls. The inflate overloads build a new tree from
 * R.layout.fragment_quiz_details and return its binding. The bind overloads wrap a tree that
 * already exists. Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.mivavik.nursingprep.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivavik.nursingprep.R;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class FragmentQuizDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView aviLoading;

  @NonNull
  public final LinearLayout llQuizView;

  @NonNull
  public final RecyclerView rvSubCatagories;

  @NonNull
  public final TextView tvCompletedCount;

  @NonNull
  public final View vBlockView;

  /**
   * A subclass calls this after it has located the views. _localFieldCount goes straight to
   * ViewDataBinding, and the five views land in fields that cannot change afterwards.
   */
  protected FragmentQuizDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView aviLoading, LinearLayout llQuizView, RecyclerView rvSubCatagories,
      TextView tvCompletedCount, View vBlockView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aviLoading = aviLoading;
    this.llQuizView = llQuizView;
    this.rvSubCatagories = rvSubCatagories;
    this.tvCompletedCount = tvCompletedCount;
    this.vBlockView = vBlockView;
  }

  @NonNull
  public static FragmentQuizDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuizDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and adds it to root only when attachToRoot is true;
    // otherwise root only supplies layout params. It returns the binding tied to the new tree.
    return ViewDataBinding.<FragmentQuizDetailsBinding>inflateInternal(inflater, R.layout.fragment_quiz_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentQuizDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuizDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing a null parent and false returns a detached tree whose top view gets no layout params
    // from a parent.
    return ViewDataBinding.<FragmentQuizDetailsBinding>inflateInternal(inflater, R.layout.fragment_quiz_details, null, false, bindingComponent);
  }

  public static FragmentQuizDetailsBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuizDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds because the layout id passed here selects this binding type for the given
    // view.
    return (FragmentQuizDetailsBinding)bind(bindingComponent, view, R.layout.fragment_quiz_details);
  }
}
