/*
 * Contract a presenter calls to drive the screen: loading indicators, messages and errors by text
 * or resource id, connectivity, and keyboard.
 */
package com.mivavik.nursingprep.ui.base;

public interface MvpView {

    void showLoading();

    void hideLoading();

    void openActivityOnTokenExpire();

    void showMessage(String message);

    void showMessage(int resId);

    void onError(String message);

    void onErrorLong(String message);

    void onError(int resId);

    boolean isNetworkConnected();

    void hideKeyboard();

}
