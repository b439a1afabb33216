/*
 * Presenter contract for the phone-auth screen, scoped per activity: it receives code dispatch and
 * successful sign-in, and answers whether a device change is in progress and which number to
 * prefill.
 */
package com.mivavik.nursingprep.ui.loginsetup.phone_auth_login;

import com.mivavik.nursingprep.di.PerActivity;
import com.mivavik.nursingprep.model.user.User;
import com.mivavik.nursingprep.ui.base.MvpPresenter;

@PerActivity
public interface PhoneAuthMvpPresenter<V extends PhoneAuthMvpView> extends MvpPresenter<V> {

    void onServerLoginClick(User user, String Otp);

    void loginSuccessfully(String afterVerificationPhoneNumber, String countryName);

    void getCountryName();

    void onCodeSend(String phoneNumber);

    void onLoginPress();

    boolean getDeviceChangeRequestInProgress();

    String getPhoneNumber();

}
