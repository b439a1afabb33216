package com.mivavik.nursingprep.ui.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import butterknife.Unbinder;

import com.mivavik.nursingprep.NCLEXApp;
import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.di.component.ActivityComponent;
import com.mivavik.nursingprep.di.component.DaggerActivityComponent;
import com.mivavik.nursingprep.di.module.ActivityModule;
import com.mivavik.nursingprep.ui.loginsetup.login_dashboard.LoginDashboardActivity;
import com.mivavik.nursingprep.utils.CommonUtils;

import javax.inject.Inject;

/**
 * Base of every screen: builds the activity component and gives the MvpView calls their default
 * behaviour. Subclasses set their own content view, inject themselves and call setUp themselves.
 */
public abstract class BaseActivity extends AppCompatActivity implements MvpView {

    /**
     * Filled only when a subclass injects itself through the activity component. Until then it is
     * null.
     */
    @Inject
    public DataManager dataManager;

    private ProgressDialog mProgressDialog;

    private ActivityComponent mActivityComponent;

    private Unbinder mUnBinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No content view is set here: subclasses may still request window features after this.
        mActivityComponent = DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(((NCLEXApp) getApplication()).getComponent())
                .build();
    }

    /**
     * Null until BaseActivity.onCreate has run. Subclasses must call super.onCreate before they
     * inject.
     */
    public ActivityComponent getActivityComponent() {
        return mActivityComponent;
    }

    @Override
    public void showLoading() {
        // Called again while a dialog is up, so the old one is closed first.
        hideLoading();
        // The dialog cannot be cancelled by the user, so it stays up until hideLoading is called.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("Please wait...");
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing when no dialog was ever shown or it is already closed. A second call is
        // harmless.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }

    @Override
    public void openActivityOnTokenExpire() {
        // Finishing this screen means Back from the login screen does not come back here.
        startActivity(LoginDashboardActivity.getStartIntent(this));
        finish();
    }

    /**
     * A toast, so that a message shown just before finish() is still seen.
     */
    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(int resId) {
        // An unknown resource id makes getString throw Resources.NotFoundException.
        showMessage(getString(resId));
    }

    @Override
    public void onError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onErrorLong(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onError(int resId) {
        onError(getString(resId));
    }

    @Override
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no network at all, and that counts as
        // not connected.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    @Override
    public void hideKeyboard() {
        View view = getCurrentFocus();
        // With no focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Set after ButterKnife.bind. onDestroy unbinds it before the superclass tears down.
     */
    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    /**
     * Starts the app again from its launcher screen, which reads the stored state anew.
     */
    public void forceRunApp(Activity activity) {
        CommonUtils.restartApp(activity, new Bundle());
    }

    @Override
    protected void onDestroy() {
        // Null when the screen never bound any views.
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        super.onDestroy();
    }

    protected abstract void setUp();
}
