/*
 * Per-activity login presenter contract: onSocialLoginPress takes account details after Firebase
 * sign-in, and chagneDeviceRequest runs when the user approves switching to this device.
 */
package com.mivavik.nursingprep.ui.loginsetup.login;

import com.mivavik.nursingprep.di.PerActivity;
import com.mivavik.nursingprep.model.user.User;
import com.mivavik.nursingprep.ui.base.MvpPresenter;

@PerActivity
public interface LoginMvpPresenter<V extends LoginMvpView> extends MvpPresenter<V> {

    void onSocialLoginPress(String userId, String email, String name, String profileUrl, String provider, String deviceId);

    void chagneDeviceRequest(User user, String deviceId);
}
