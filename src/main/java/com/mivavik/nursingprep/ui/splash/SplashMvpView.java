/*
 * Splash view contract: navigation to the login, phone-auth and main screens, a device id, and
 * starting sync.
 */
package com.mivavik.nursingprep.ui.splash;

import com.mivavik.nursingprep.ui.base.MvpView;

public interface SplashMvpView extends MvpView {
    void openLoginActivity();

    void openPhoneAuthActivity();

    void openMainActivity();

    void openMain();

    String getDeviceId_2();

    void startSyncService();
}
