/*
 * Sign-in screen that offers email/password and Facebook login, both routed through Firebase Auth.
 * Either path ends in updateUI, which hands the account's uid, email, name and device id to the
 * presenter through onSocialLoginPress. The LoginMvpView methods below are the navigation and
 * prompt targets the presenter can call back. Loading is shown before each sign-in and hidden here
 * only on failure. Facebook results reach the SDK only because onActivityResult forwards them to
 * mCallbackManager.
 */
package com.mivavik.nursingprep.ui.loginsetup.login;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.model.user.User;
import com.mivavik.nursingprep.ui.base.BaseActivity;
import com.mivavik.nursingprep.ui.bottom.BottomTabsActivity;
import com.mivavik.nursingprep.ui.close_dialog.AddProductPopUp;
import com.mivavik.nursingprep.ui.loginsetup.forget_password.ForgetPasswordActivity;
import com.mivavik.nursingprep.ui.loginsetup.phone_auth_login.PhoneAuthActivity;
import com.mivavik.nursingprep.utils.CommonUtils;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserInfo;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity implements LoginMvpView {

    @Inject
    LoginMvpPresenter<LoginMvpView> mPresenter;
    @BindView(R.id.user_account_email)
    EditText user_account_email;
    @BindView(R.id.user_account_password)
    EditText user_account_password;
    @BindView(R.id.user_account_action)
    Button signUp;
    /**
     * Created in onCreate and fed every activity result, so the login result can reach the
     * callback registered on loginFbButton.
     */
    private CallbackManager mCallbackManager;
    private int RC_SIGN_IN = 878;
    /**
     * Taken once in onCreate; both sign-in calls on this screen go through it.
     */
    private FirebaseAuth mAuth;

    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        return intent;
    }

    @Override
    protected void setUp() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        getActivityComponent().inject(this);

        setUnBinder(ButterKnife.bind(this));

        mPresenter.onAttach(this);

        mAuth = FirebaseAuth.getInstance();


        // The custom button forwards its click to the hidden Facebook login button.
        Button loginButton = (Button) findViewById(R.id.login_button);
        LoginButton loginFbButton = (LoginButton) findViewById(R.id.login_fb);
        // showLoading runs before the Facebook flow; onError hides it, onCancel does not.
        loginButton.setOnClickListener(view -> {
            showLoading();
            loginFbButton.performClick();
        });

        // The manager must exist before registerCallback, and onActivityResult relies on it being
        // set.
        mCallbackManager = CallbackManager.Factory.create();
        loginFbButton.setReadPermissions("email", "public_profile");
        loginFbButton.registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                handleFacebookAccessToken(loginResult.getAccessToken());
            }

            @Override
            public void onCancel() {
                Log.d("", "facebook:onCancel");
            }

            @Override
            public void onError(FacebookException exception) {
                Log.d("", "facebook:onError", exception);
                hideLoading();
            }
        });

    }


    /**
     * Exchanges the Facebook access token for a Firebase credential and signs in with it. The
     * listener is bound to this activity through the Task API. On failure it toasts the exception
     * message, then signs out of both Firebase and the Facebook SDK and hides loading, so the next
     * tap starts a new Facebook login.
     */
    private void handleFacebookAccessToken(AccessToken token) {
        AuthCredential credential = FacebookAuthProvider.getCredential(token.getToken());
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, task -> {
                    if (task.isSuccessful()) {
                        FirebaseUser firebaseUser = task.getResult().getUser();
                        updateUI(firebaseUser);
                    } else {
                        Toast.makeText(LoginActivity.this, "" + task.getException().getMessage(), Toast.LENGTH_SHORT).show();
                        mAuth.signOut();
                        LoginManager.getInstance().logOut();
                        hideLoading();
                    }
                });
    }

    /**
     * Walks the current Firebase user's provider entries and calls onSocialLoginPress once per
     * matching entry. A facebook.com entry sends that entry's uid, email and name, the account
     * photo URL and provider "fb". A password entry sends the Firebase user's uid, email and name,
     * with no photo and provider "email". Other provider ids are skipped. An account holding both
     * entries produces two calls.
     */
    private void updateUI(FirebaseUser firebaseUser) {
        for (UserInfo profile : FirebaseAuth.getInstance().getCurrentUser().getProviderData()) {
            if (profile.getProviderId().equals("facebook.com")) {
                mPresenter.onSocialLoginPress(profile.getUid(), profile.getEmail(), profile.getDisplayName(), firebaseUser.getPhotoUrl().toString(), "fb", CommonUtils.getDeviceId(this));
            } else if (profile.getProviderId().equals("password")) {
                mPresenter.onSocialLoginPress(firebaseUser.getUid(), firebaseUser.getEmail(), firebaseUser.getDisplayName(), null, "email", CommonUtils.getDeviceId(this));

            }
        }
    }

    @OnClick(R.id.user_account_action)
    void onSignUp() {
        // The User object only carries the entered values through the checks and the sign-in call;
        // it is not passed to the presenter.
        User user = new User();
        user.setEmail(user_account_email.getText().toString());
        user.setPassword(user_account_password.getText().toString());
        user.setDeviceId(CommonUtils.getDeviceId(this));
        // Checks run email first, then password, so with both fields empty only the email toast
        // appears. Values are not trimmed, so spaces count as input.
        if (TextUtils.isEmpty(user.getEmail())) {
            Toast.makeText(getApplicationContext(), "Please enter email...", Toast.LENGTH_LONG).show();
            return;
        }

        if (TextUtils.isEmpty(user.getPassword())) {
            Toast.makeText(getApplicationContext(), "Please enter password!", Toast.LENGTH_LONG).show();
            return;
        }
        // Loading appears only after both checks pass; failure hides it below, and success leaves
        // it to the presenter flow.
        showLoading();
        mAuth.signInWithEmailAndPassword(user.getEmail(), user.getPassword())
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        FirebaseUser firebaseUser = task.getResult().getUser();
                        updateUI(firebaseUser);
                    } else {
                        // Shows a fixed message, unlike the Facebook path, which shows the
                        // exception text.
                        Toast.makeText(getApplicationContext(), "Login failed! Please try again later", Toast.LENGTH_LONG).show();
                        hideLoading();
                    }
                });


    }

    @Override
    public void openMainActivity() {
        Intent intent = BottomTabsActivity.Companion.getStartIntent(this);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // finishAffinity also closes the activities below this one in the task, so Back from the
        // main screen cannot return to login.
        finishAffinity();
    }

    @Override
    public void openPhoneAuthActivity() {
        Intent intent = PhoneAuthActivity.getStartIntent(this);
        startActivity(intent);
        // Only this screen is finished; activities below it stay, unlike in openMainActivity.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding the Facebook callback registered in onCreate would never receive
        // the login result.
        mCallbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    @OnClick(R.id.forgot)
    void onForgotClick() {
        startActivity(ForgetPasswordActivity.getStartIntent(this));
    }

    @OnClick(R.id.skip)
    void onSkip() {
        AddProductPopUp.newInstance().show(getSupportFragmentManager());
    }


    @Override
    public void openConfirmationDialog(User user) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.sure_device_change));

        builder.setPositiveButton(getString(R.string.proceed), (dialog, which) -> mPresenter.chagneDeviceRequest(user, CommonUtils.getDeviceId(this)));
        builder.setNegativeButton(getString(R.string.no), (dialog, which) -> {
            dialog.dismiss();
            new MaterialDialog.Builder(this)
                    .content("Dear " + user.getEmail() + " you can use the app in your other phone.")
                    .positiveText(R.string.ok)
                    .onPositive((materialDialog, dialogAction) -> {
                        materialDialog.dismiss();
                        finish();
                    })
                    .show();
        });
        builder.show();
    }

    @Override
    public void openOTP(String phoneNumber) {
        // Passes the phone number on to the phone-auth screen and finishes login, as
        // openPhoneAuthActivity does.
        Intent intent = PhoneAuthActivity.getStartIntent(this, phoneNumber);
        startActivity(intent);
        finish();
    }
}
