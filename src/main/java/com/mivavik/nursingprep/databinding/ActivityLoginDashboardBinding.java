/*
 * Binding base class for the activity_login_dashboard layout. It exposes the root RelativeLayout,
 * three buttons, three text views and a LoginButton as public final fields. The static inflate and
 * bind factories either inflate the layout or attach to an existing view. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(), and the overloads that take one
 * are deprecated.
 */
package com.mivavik.nursingprep.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.login.widget.LoginButton;
import com.mivavik.nursingprep.R;

public abstract class ActivityLoginDashboardBinding extends ViewDataBinding {
  /**
   * activityMain is the layout's root view, so unlike the other layouts here the root is exposed
   * publicly.
   */
  public final RelativeLayout activityMain;

  public final Button alreadyAccount;

  public final TextView head;

  public final TextView log;

  public final Button loginButton;

  /**
   * LoginButton comes from the Facebook SDK login widget, not the platform Button class.
   */
  public final LoginButton loginFb;

  public final TextView trialBanner;

  public final Button userAccountAction;

  /**
   * Parameters are in alphabetical order of field name, and the concrete subclass must cast each
   * slot to the matching type.
   */
  protected ActivityLoginDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout activityMain, Button alreadyAccount, TextView head,
      TextView log, Button loginButton, LoginButton loginFb, TextView trialBanner,
      Button userAccountAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMain = activityMain;
    this.alreadyAccount = alreadyAccount;
    this.head = head;
    this.log = log;
    this.loginButton = loginButton;
    this.loginFb = loginFb;
    this.trialBanner = trialBanner;
    this.userAccountAction = userAccountAction;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root or only uses root for layout
   * parameters.
   */
  public static ActivityLoginDashboardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginDashboardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityLoginDashboardBinding>inflateInternal(inflater, R.layout.activity_login_dashboard, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned binding's root itself.
   */
  public static ActivityLoginDashboardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginDashboardBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityLoginDashboardBinding>inflateInternal(inflater, R.layout.activity_login_dashboard, null, false, component);
  }

  /**
   * The view must come from activity_login_dashboard, or the cast to this binding type fails.
   */
  public static ActivityLoginDashboardBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginDashboardBinding bind(View view, Object component) {
    return (ActivityLoginDashboardBinding)bind(component, view, R.layout.activity_login_dashboard);
  }
}
