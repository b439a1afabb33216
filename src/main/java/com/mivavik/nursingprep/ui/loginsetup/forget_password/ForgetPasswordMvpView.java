/*
 * Callback the presenter calls after a reset email is sent.
 */
package com.mivavik.nursingprep.ui.loginsetup.forget_password;

import com.mivavik.nursingprep.ui.base.MvpView;

public interface ForgetPasswordMvpView extends MvpView{
    void emailSent();
}
