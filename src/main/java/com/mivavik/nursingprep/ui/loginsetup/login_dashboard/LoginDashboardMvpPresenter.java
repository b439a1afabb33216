/*
 * Presenter contract for the login dashboard: it takes a social identity with this device's id,
 * and it moves an account to a new device.
 */
package com.mivavik.nursingprep.ui.loginsetup.login_dashboard;

import com.mivavik.nursingprep.di.PerActivity;
import com.mivavik.nursingprep.model.user.User;
import com.mivavik.nursingprep.ui.base.MvpPresenter;

/**
 * Scoped per activity by PerActivity.
 */
@PerActivity
public interface LoginDashboardMvpPresenter<V extends LoginDashboardMvpView> extends MvpPresenter<V> {
    void onSocialLoginPress(String uid, String email, String fullname, String uriString,String accntType,String device_id);

    void chagneDeviceRequest(User fbUSR, String deviceId);

}
