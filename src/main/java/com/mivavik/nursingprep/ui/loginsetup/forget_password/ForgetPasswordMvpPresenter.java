/*
 * Per-activity presenter contract for password reset; onPasswordForgot takes the trimmed email
 * from the screen.
 */
package com.mivavik.nursingprep.ui.loginsetup.forget_password;

import com.mivavik.nursingprep.di.PerActivity;
import com.mivavik.nursingprep.ui.base.MvpPresenter;

@PerActivity
public interface ForgetPasswordMvpPresenter<V extends ForgetPasswordMvpView> extends MvpPresenter<V> {

    void onPasswordForgot(String email);
}
