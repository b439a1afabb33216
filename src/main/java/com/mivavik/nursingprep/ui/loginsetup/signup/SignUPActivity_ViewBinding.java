/*
 * Connects SignUPActivity's layout to its fields and click handlers. The constructor looks up the
 * three text fields and the sign-up button by id, failing if any is missing or of the wrong type.
 * It then wires the sign-up and skip views to onSignUp and onSkip through debouncing listeners.
 * unbind undoes this once, nulling the fields and listeners, and throws IllegalStateException if
 * called again.
 */
package com.mivavik.nursingprep.ui.loginsetup.signup;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavik.nursingprep.R;

public class SignUPActivity_ViewBinding implements Unbinder {
  private SignUPActivity target;

  private View view2131296994;

  private View view2131296841;

  public SignUPActivity_ViewBinding(SignUPActivity target) {
    // Without an explicit root view, lookups search under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SignUPActivity_ViewBinding(SignUPActivity target, View source) {
    this.target = target;

    View view;
    target.user_account_email = Utils.findRequiredViewAsType(source, R.id.user_account_email, "field 'user_account_email'", EditText.class);
    target.mFirstNameText = Utils.findRequiredViewAsType(source, R.id.user_account_first_name, "field 'mFirstNameText'", EditText.class);
    target.user_account_password = Utils.findRequiredViewAsType(source, R.id.user_account_password, "field 'user_account_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.user_account_action, "field 'signUp' and method 'onSignUp'");
    target.signUp = Utils.castView(view, R.id.user_account_action, "field 'signUp'", Button.class);
    // The clicked views are kept so unbind can remove their listeners.
    view2131296994 = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap does not start two sign-ups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignUp();
      }
    });
    // The skip view has no field; it is looked up only to attach onSkip.
    view = Utils.findRequiredView(source, R.id.skip, "method 'onSkip'");
    view2131296841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkip();
      }
    });
  }

  @Override
  public void unbind() {
    SignUPActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_account_email = null;
    target.mFirstNameText = null;
    target.user_account_password = null;
    target.signUp = null;

    view2131296994.setOnClickListener(null);
    view2131296994 = null;
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
  }
}
