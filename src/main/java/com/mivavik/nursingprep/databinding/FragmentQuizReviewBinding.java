/*
 * Gives typed access to the quiz-review layout: a circular progress bar, an answers list and seven
 * text views. The constructor sets each public final view field once, in the order a concrete
 * subclass passes them. The static inflate overloads build the tree from
 * R.layout.fragment_quiz_review, attaching it to root only on request. The bind overloads wrap a
 * tree that already exists. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.mivavik.nursingprep.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivavik.nursingprep.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class FragmentQuizReviewBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressBar cpbProgress;

  @NonNull
  public final RecyclerView rvQuizAnswers;

  @NonNull
  public final TextView tvAvgTimePerQuestion;

  @NonNull
  public final TextView tvLongestStreak;

  @NonNull
  public final TextView tvPerformance;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalCorrectCount;

  /**
   * Parameters come in alphabetical order of field name, not layout order. The caller must pass
   * each view in its matching position: every TextView parameter has the same type, so a swap
   * would still compile and only show the wrong text at run time.
   */
  protected FragmentQuizReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressBar cpbProgress, RecyclerView rvQuizAnswers, TextView tvAvgTimePerQuestion,
      TextView tvLongestStreak, TextView tvPerformance, TextView tvProgress, TextView tvSubTitle,
      TextView tvTitle, TextView tvTotalCorrectCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpbProgress = cpbProgress;
    this.rvQuizAnswers = rvQuizAnswers;
    this.tvAvgTimePerQuestion = tvAvgTimePerQuestion;
    this.tvLongestStreak = tvLongestStreak;
    this.tvPerformance = tvPerformance;
    this.tvProgress = tvProgress;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTotalCorrectCount = tvTotalCorrectCount;
  }

  @NonNull
  public static FragmentQuizReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuizReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates fragment_quiz_review. When attachToRoot is false, root only sizes the new top view.
    return ViewDataBinding.<FragmentQuizReviewBinding>inflateInternal(inflater, R.layout.fragment_quiz_review, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentQuizReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuizReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and false, the returned tree is detached.
    return ViewDataBinding.<FragmentQuizReviewBinding>inflateInternal(inflater, R.layout.fragment_quiz_review, null, false, bindingComponent);
  }

  public static FragmentQuizReviewBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuizReviewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is valid because the layout id tells ViewDataBinding which binding type to build
    // for the view.
    return (FragmentQuizReviewBinding)bind(bindingComponent, view, R.layout.fragment_quiz_review);
  }
}
