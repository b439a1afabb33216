/*
 * Binding base class for the activity_chooser layout, exposing its eight buttons as public final
 * fields. The static inflate and bind factories either inflate the layout or attach to an existing
 * view. The overloads without a component argument supply DataBindingUtil.getDefaultComponent(),
 * and the overloads that take a component are marked deprecated. A concrete subclass finds the
 * views and passes them to the constructor.
 */
package com.mivavik.nursingprep.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.mivavik.nursingprep.R;

public abstract class ActivityChooserBinding extends ViewDataBinding {
  /**
   * Each button field is final and assigned once in the constructor, so a binding keeps the same
   * views for its whole life.
   */
  public final Button bHelp;

  public final Button bMnemonics;

  public final Button bMultimedia;

  public final Button bQuestion;

  public final Button bQuiz;

  public final Button bSearch;

  public final Button bSkills;

  public final Button bTerminology;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields. The concrete class
   * passes 0 because this layout binds no variables.
   */
  protected ActivityChooserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bHelp, Button bMnemonics, Button bMultimedia, Button bQuestion, Button bQuiz,
      Button bSearch, Button bSkills, Button bTerminology) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bHelp = bHelp;
    this.bMnemonics = bMnemonics;
    this.bMultimedia = bMultimedia;
    this.bQuestion = bQuestion;
    this.bQuiz = bQuiz;
    this.bSearch = bSearch;
    this.bSkills = bSkills;
    this.bTerminology = bTerminology;
  }

  /**
   * attachToRoot behaves as in LayoutInflater. When it is true the inflated layout is added to
   * root, and when false root only supplies layout parameters.
   */
  public static ActivityChooserBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooserBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityChooserBinding>inflateInternal(inflater, R.layout.activity_chooser, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the caller must add the root view to a
   * hierarchy itself.
   */
  public static ActivityChooserBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooserBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityChooserBinding>inflateInternal(inflater, R.layout.activity_chooser, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_chooser; the cast fails if the view came from
   * another layout.
   */
  public static ActivityChooserBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooserBinding bind(View view, Object component) {
    return (ActivityChooserBinding)bind(component, view, R.layout.activity_chooser);
  }
}
