/*
 * Connects three views in the activity's layout to its click handlers. The skip,
 * user_account_action and already_account views each get a DebouncingOnClickListener that calls
 * the matching package-private method. Utils.findRequiredView fails when a view is missing and
 * names the method in its message. unbind clears the listeners and references and may be called
 * only once.
 */
package com.mivavik.nursingprep.ui.loginsetup.login_dashboard;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavik.nursingprep.R;

public class LoginDashboardActivity_ViewBinding implements Unbinder {
  private LoginDashboardActivity target;

  private View skipView;

  private View userAccountActionView;

  private View alreadyAccountView;

  public LoginDashboardActivity_ViewBinding(LoginDashboardActivity target) {
    // Searches for views under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LoginDashboardActivity_ViewBinding(final LoginDashboardActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.skip, "method 'onSkip'");
    skipView = view;
    // Debouncing drops rapid repeated clicks, so one tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkip();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_account_action, "method 'user_account_action'");
    userAccountActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.user_account_action();
      }
    });
    view = Utils.findRequiredView(source, R.id.already_account, "method 'already_account'");
    alreadyAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.already_account();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    skipView.setOnClickListener(null);
    skipView = null;
    userAccountActionView.setOnClickListener(null);
    userAccountActionView = null;
    alreadyAccountView.setOnClickListener(null);
    alreadyAccountView = null;
  }
}
