/*
 * Exposes a slide layout made of a flip view and two included layouts, front and back, each
 * reached through its own nested binding. The constructor stores the flip view and registers both
 * nested bindings as children of this one, so their updates can be driven from this parent. The
 * inflate and bind overloads create or wrap the fragment_quiz_slide tree. Unless a component is
 * given, they use DataBindingUtil's default component.
 */
package com.mivavik.nursingprep.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivavik.nursingprep.R;
import com.wajahatkarim3.easyflipview.EasyFlipView;

public abstract class FragmentQuizSlideBinding extends ViewDataBinding {
  @NonNull
  public final LayoutQuizBackViewBinding backLayout;

  @NonNull
  public final EasyFlipView efvQuestions;

  @NonNull
  public final LayoutQuizFrontViewBinding frontLayout;

  /**
   * backLayout and frontLayout are bindings of included layouts, not plain views. The subclass
   * passes them already built from the mapped array.
   */
  protected FragmentQuizSlideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutQuizBackViewBinding backLayout, EasyFlipView efvQuestions,
      LayoutQuizFrontViewBinding frontLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLayout = backLayout;
    // setContainedBinding must follow the field store: it records this binding as the nested
    // binding's container.
    setContainedBinding(this.backLayout);
    this.efvQuestions = efvQuestions;
    this.frontLayout = frontLayout;
    setContainedBinding(this.frontLayout);
  }

  @NonNull
  public static FragmentQuizSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuizSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates fragment_quiz_slide together with its two included layouts. Attaching to root
    // happens only when attachToRoot is true.
    return ViewDataBinding.<FragmentQuizSlideBinding>inflateInternal(inflater, R.layout.fragment_quiz_slide, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentQuizSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuizSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The result is not attached to any parent.
    return ViewDataBinding.<FragmentQuizSlideBinding>inflateInternal(inflater, R.layout.fragment_quiz_slide, null, false, bindingComponent);
  }

  public static FragmentQuizSlideBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuizSlideBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id decides the binding type, which makes the cast valid.
    return (FragmentQuizSlideBinding)bind(bindingComponent, view, R.layout.fragment_quiz_slide);
  }
}
