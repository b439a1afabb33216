/*
 * Navigation and dialog callbacks through which the presenter drives the login dashboard screen.
 */
package com.mivavik.nursingprep.ui.loginsetup.login_dashboard;

import com.mivavik.nursingprep.model.user.User;
import com.mivavik.nursingprep.ui.base.MvpView;

public interface LoginDashboardMvpView extends MvpView {
    void openMainActivity();

    void openLoginActivity();

    void openConfirmationDialog(User fbUSR);

    void openOTP(String phoneNo);
}
