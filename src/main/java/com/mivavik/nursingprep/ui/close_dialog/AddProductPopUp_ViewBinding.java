/*
 * Connects the popup's two buttons to its handlers through debouncing click listeners: the OK
 * button calls onLaterClick and the exit button calls onExitClick. unbind detaches both listeners
 * and drops all references, and it may be called only once.
 */
package com.mivavik.nursingprep.ui.close_dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavik.nursingprep.R;

public class AddProductPopUp_ViewBinding implements Unbinder {
  private AddProductPopUp target;

  private View btnOkView;

  private View btnExitView;

  public AddProductPopUp_ViewBinding(final AddProductPopUp target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id; the string names the bound method and
    // is used in that error message.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onLaterClick'");
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLaterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exit, "method 'onExitClick'");
    btnExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onExitClick();
      }
    });
  }

  @Override
  public void unbind() {
    // target doubles as the bound flag, so a second unbind call throws instead of touching views
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
    btnExitView.setOnClickListener(null);
    btnExitView = null;
  }
}
