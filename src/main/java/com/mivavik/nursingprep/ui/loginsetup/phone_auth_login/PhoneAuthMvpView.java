/*
 * Navigation and country-name callbacks that the phone-auth presenter drives on its screen.
 */
package com.mivavik.nursingprep.ui.loginsetup.phone_auth_login;

import com.mivavik.nursingprep.ui.base.MvpView;

public interface PhoneAuthMvpView extends MvpView {
    void openMainActivity();
    void openLoginActivity();
    void goToVerifyScreen();
    void setCountryName(String countryName);
}
