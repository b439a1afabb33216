/*
 * Exposes the progress tab's ad container, circular progress bar, quiz-answers list and five
 * statistic TextViews as public final fields. Static inflate overloads create the binding from
 * R.layout.fragment_progress_tab, optionally under a parent, while bind wraps a view already
 * inflated from that layout. The component-free versions pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.mivavik.nursingprep.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mivavik.nursingprep.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class FragmentProgressTabBinding extends ViewDataBinding {
  public final FrameLayout adContainer;

  public final CircularProgressBar cpbProgress;

  public final RecyclerView rvQuizAnswers;

  public final TextView tvAvgTimePerQuestion;

  public final TextView tvLongestStreak;

  public final TextView tvPerformance;

  public final TextView tvProgress;

  public final TextView tvTotalCorrectCount;

  /**
   * The superclass keeps the root and the local field count; this constructor only stores the
   * views it receives, in the order the concrete subclass passes them.
   */
  protected FragmentProgressTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, CircularProgressBar cpbProgress, RecyclerView rvQuizAnswers,
      TextView tvAvgTimePerQuestion, TextView tvLongestStreak, TextView tvPerformance,
      TextView tvProgress, TextView tvTotalCorrectCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.cpbProgress = cpbProgress;
    this.rvQuizAnswers = rvQuizAnswers;
    this.tvAvgTimePerQuestion = tvAvgTimePerQuestion;
    this.tvLongestStreak = tvLongestStreak;
    this.tvPerformance = tvPerformance;
    this.tvProgress = tvProgress;
    this.tvTotalCorrectCount = tvTotalCorrectCount;
  }

  public static FragmentProgressTabBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProgressTabBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentProgressTabBinding>inflateInternal(inflater, R.layout.fragment_progress_tab, root, attachToRoot, component);
  }

  public static FragmentProgressTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProgressTabBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere; the caller has to add it.
    return ViewDataBinding.<FragmentProgressTabBinding>inflateInternal(inflater, R.layout.fragment_progress_tab, null, false, component);
  }

  public static FragmentProgressTabBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProgressTabBinding bind(View view, Object component) {
    // bind builds the binding over an existing view rather than inflating a new one.
    return (FragmentProgressTabBinding)bind(component, view, R.layout.fragment_progress_tab);
  }
}
