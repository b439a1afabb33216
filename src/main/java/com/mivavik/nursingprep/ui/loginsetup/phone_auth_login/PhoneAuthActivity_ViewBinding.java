/*
 * ButterKnife binding for PhoneAuthActivity. The constructor looks up each required view in the
 * source hierarchy, assigns it to the activity's fields, and attaches debounced click listeners
 * that forward to action() and onSkip(). The two clickable views are kept in their own fields so
 * that unbind can detach their listeners. unbind clears fields and listeners and can run once; a
 * second call throws IllegalStateException.
 */
package com.mivavik.nursingprep.ui.loginsetup.phone_auth_login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavik.nursingprep.R;
import com.hbb20.CountryCodePicker;

public class PhoneAuthActivity_ViewBinding implements Unbinder {
  private PhoneAuthActivity target;

  private View userAccountActionView;

  private View skipView;

  @UiThread
  public PhoneAuthActivity_ViewBinding(PhoneAuthActivity target) {
    // With no source given, the window's decor view is searched; it holds the content from
    // setContentView, so binding must come after that call, as it does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneAuthActivity_ViewBinding(PhoneAuthActivity target, View source) {
    this.target = target;

    target.phoneEditText = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneEditText'", EditText.class);
    View view;
    // One lookup serves both the button field and the click handler, and the description names
    // both in the error raised if the view is missing.
    view = Utils.findRequiredView(source, R.id.user_account_action, "field 'button' and method 'action'");
    target.button = Utils.castView(view, R.id.user_account_action, "field 'button'", Button.class);
    userAccountActionView = view;
    // DebouncingOnClickListener ignores rapid repeated clicks, which limits duplicate verification
    // requests from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.action();
      }
    });
    target.optET = Utils.findRequiredViewAsType(source, R.id.optET, "field 'optET'", EditText.class);
    target.countryCodePicker = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'countryCodePicker'", CountryCodePicker.class);
    target.otpLayout = Utils.findRequiredViewAsType(source, R.id.otp_layout, "field 'otpLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.skip, "method 'onSkip'");
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkip();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneAuthActivity target = this.target;
    // Clearing target first marks the binding as spent, which is what makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEditText = null;
    target.button = null;
    target.optET = null;
    target.countryCodePicker = null;
    target.otpLayout = null;

    userAccountActionView.setOnClickListener(null);
    userAccountActionView = null;
    skipView.setOnClickListener(null);
    skipView = null;
  }
}
