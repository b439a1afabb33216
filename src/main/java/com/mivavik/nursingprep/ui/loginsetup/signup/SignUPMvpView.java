/*
 * Navigation callbacks the sign-up presenter uses to leave the screen.
 */
package com.mivavik.nursingprep.ui.loginsetup.signup;

import com.mivavik.nursingprep.ui.base.MvpView;

public interface SignUPMvpView extends MvpView {

  void openLoginActivity();

  void openMainActivity();
}
