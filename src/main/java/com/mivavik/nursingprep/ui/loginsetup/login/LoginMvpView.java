/*
 * Navigation and prompt callbacks the login presenter invokes on the login screen.
 */
package com.mivavik.nursingprep.ui.loginsetup.login;

import com.mivavik.nursingprep.model.user.User;
import com.mivavik.nursingprep.ui.base.MvpView;

public interface LoginMvpView extends MvpView {
    void openMainActivity();

    void openPhoneAuthActivity();

    void openConfirmationDialog(User user);

    void openOTP(String phoneNumber);
}
