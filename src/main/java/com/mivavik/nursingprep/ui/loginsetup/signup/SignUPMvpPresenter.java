/*
 * Contract for the sign-up presenter, scoped per activity: it takes a filled User with a
 * confirmation password, and handles the login shortcut.
 */
package com.mivavik.nursingprep.ui.loginsetup.signup;

import com.mivavik.nursingprep.di.PerActivity;
import com.mivavik.nursingprep.model.user.User;
import com.mivavik.nursingprep.ui.base.MvpPresenter;

@PerActivity
public interface SignUPMvpPresenter<V extends SignUPMvpView> extends MvpPresenter<V> {


  void onSignupClick(User user, String confirmPasssword);

  void onLoginPress();
}
