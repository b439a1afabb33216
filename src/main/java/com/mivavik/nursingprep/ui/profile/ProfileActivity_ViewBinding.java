/*
 * Connects ProfileActivity's annotated fields and click handlers to its views. The constructor
 * looks up each id under a root view, casts the view and stores it. It also wires debounced click
 * listeners that call onSignOut, onForgotPassword and onPhoneChange. The clicked views are kept so
 * that unbind can clear their listeners before it nulls the activity's fields. unbind may run only
 * once.
 */
package com.mivavik.nursingprep.ui.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavik.nursingprep.R;

public class ProfileActivity_ViewBinding implements Unbinder {
  private ProfileActivity target;

  /**
   * The three view fields hold the clickable views only so that unbind can remove their listeners
   * later.
   */
  private View view2131296840;

  private View view2131296439;

  private View view2131296869;

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.sign_out, "field 'signOutTV' and method 'onSignOut'");
    // sign_out is both a bound field and a click target, so the single lookup is reused for both.
    target.signOutTV = Utils.castView(view, R.id.sign_out, "field 'signOutTV'", TextView.class);
    view2131296840 = view;
    // The debouncing listener ignores extra clicks that arrive while one is still being handled,
    // so a quick double tap does not open two sign-out dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignOut();
      }
    });
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    target.account_status = Utils.findRequiredViewAsType(source, R.id.account_status, "field 'account_status'", TextView.class);
    target.phonenmrET = Utils.findRequiredViewAsType(source, R.id.phonenmrET, "field 'phonenmrET'", EditText.class);
    // btn_reset_password and submit are click targets only, so no activity field is set for them.
    view = Utils.findRequiredView(source, R.id.btn_reset_password, "method 'onForgotPassword'");
    view2131296439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onPhoneChange'");
    view2131296869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneChange();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileActivity target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signOutTV = null;
    target.email = null;
    target.account_status = null;
    target.phonenmrET = null;

    // Clearing the listeners removes the views' references to the activity held through the
    // anonymous listeners.
    view2131296840.setOnClickListener(null);
    view2131296840 = null;
    view2131296439.setOnClickListener(null);
    view2131296439 = null;
    view2131296869.setOnClickListener(null);
    view2131296869 = null;
  }
}
