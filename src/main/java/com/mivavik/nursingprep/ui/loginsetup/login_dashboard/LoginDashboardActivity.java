/*
 * Screen that starts Facebook login and hands the resulting identity to the presenter. A plain
 * Button forwards its clicks to the Facebook LoginButton, whose callback receives an access token.
 * That token is exchanged for a Firebase credential, and after Firebase sign-in the Facebook
 * provider's uid, email and name go to onSocialLoginPress. The presenter answers through
 * LoginDashboardMvpView by opening the main screen, phone verification or a device-change dialog.
 * Three other views, wired through ButterKnife, open a pop-up, sign-up or the email login screen.
 */
package com.mivavik.nursingprep.ui.loginsetup.login_dashboard;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.databinding.ActivityLoginDashboardBinding;
import com.mivavik.nursingprep.model.user.User;
import com.mivavik.nursingprep.ui.base.BaseActivity;
import com.mivavik.nursingprep.ui.bottom.BottomTabsActivity;
import com.mivavik.nursingprep.ui.close_dialog.AddProductPopUp;
import com.mivavik.nursingprep.ui.loginsetup.login.LoginActivity;
import com.mivavik.nursingprep.ui.loginsetup.phone_auth_login.PhoneAuthActivity;
import com.mivavik.nursingprep.ui.loginsetup.signup.SignUPActivity;
import com.mivavik.nursingprep.utils.CommonUtils;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserInfo;

import javax.inject.Inject;

/**
 * The presenter is attached in onCreate and detached in onDestroy, so its callbacks reach this
 * activity only between those two points.
 */
public class LoginDashboardActivity extends BaseActivity implements LoginDashboardMvpView {

    /**
     * The Facebook SDK button; the layout's login_button only triggers a click on it.
     */
    private LoginButton loginButton;
    /**
     * Must be the same instance the LoginButton is registered with, because onActivityResult hands
     * Facebook results to it.
     */
    private CallbackManager mCallbackManager;
    private String TAG = "LoginDashboardActivity";
    private  FirebaseAuth mAuth;

    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, LoginDashboardActivity.class);
        return intent;
    }

    /**
     * Null until the members injector runs in onCreate.
     */
    @Inject
    LoginDashboardMvpPresenter<LoginDashboardMvpView> mPresenter;


    @Override
    protected void setUp() {



    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityLoginDashboardBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_login_dashboard);
        // Injection has to come before onAttach, because mPresenter is null until inject runs.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(LoginDashboardActivity.this);

        mAuth = FirebaseAuth.getInstance();
        mCallbackManager = CallbackManager.Factory.create();


        // This local variable shadows the field: the local is the app's own button, and the field
        // is the Facebook one.
        Button loginButton = findViewById(R.id.login_button);
        this.loginButton = findViewById(R.id.login_fb);


        loginButton.setOnClickListener(view -> this.loginButton.performClick());

        // Replaces the instance created above; both the callback below and onActivityResult use
        // this second one, so they stay paired.
        mCallbackManager = CallbackManager.Factory.create();


        // Asks for email and public profile permissions so the Facebook account's email and name
        // can be read after sign-in.
        this.loginButton.setReadPermissions("email", "public_profile");
        this.loginButton.registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // Only success continues the flow; cancel and error are just logged.
                handleFacebookAccessToken(loginResult.getAccessToken());
            }

            @Override
            public void onCancel() {
                Log.d(TAG, "facebook:onCancel");
            }

            @Override
            public void onError(FacebookException error) {
                Log.d(TAG, "facebook:onError", error);
            }
        });
    }

    @Override
    public void openMainActivity() {

        startActivity(BottomTabsActivity.Companion.getStartIntent(this));
        finish();
    }

    @Override
    public void openLoginActivity() {
        startActivity(PhoneAuthActivity.getStartIntent(this));
        finish();
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Pass the activity result back to the Facebook SDK
        mCallbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Walks the current Firebase user's linked providers and calls the presenter once for each
     * facebook.com entry, passing that provider's uid rather than the Firebase uid; the photo URL
     * comes from the user passed in.
     */
    private void updateUI(FirebaseUser user) {

        FirebaseAuth auth = FirebaseAuth.getInstance();

        for (UserInfo providerInfo : auth.getCurrentUser().getProviderData()) {
            if (providerInfo.getProviderId().equals("facebook.com")) {

                mPresenter.onSocialLoginPress(providerInfo.getUid(), providerInfo.getEmail(), providerInfo.getDisplayName(), user.getPhotoUrl().toString(), "fb", CommonUtils.getDeviceId(this));
            }

        }

    }

    private void handleFacebookAccessToken(AccessToken token) {
        AuthCredential credential = FacebookAuthProvider.getCredential(token.getToken());
        // The listener is tied to this activity, so the Task API drops it if the activity stops
        // before sign-in finishes.
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, task -> {
                    if (task.isSuccessful()) {
                        // Sign in success, update UI with the signed-in user's information
                        for (UserInfo userInfo : mAuth.getCurrentUser().getProviderData()) {
                            Log.d(userInfo.getUid(), userInfo.getProviderId() + " " + userInfo.getEmail() + " " + userInfo.isEmailVerified());
                        }
                        updateUI(mAuth.getCurrentUser());


                    } else {


                        // If sign in fails, display a message to the user.
                        Log.d(TAG, "signInWithCredential:failure", task.getException());
                        Toast.makeText(LoginDashboardActivity.this, "" + task.getException().getMessage(), Toast.LENGTH_SHORT).show();
                        // After a failed sign-in, the app signs out of both Firebase and the
                        // Facebook SDK so the next press starts a fresh login.
                        mAuth.signOut();
                        LoginManager.getInstance().logOut();
                        hideLoading();


                    }

                });
    }


    /**
     * Package-private so the ButterKnife binding in this package can call it from the skip view's
     * click listener.
     */
    void onSkip() {
        AddProductPopUp.newInstance().show(getSupportFragmentManager());
    }

    void user_account_action() {

        startActivity(SignUPActivity.getStartIntent(this));
    }

    void already_account() {
        startActivity(LoginActivity.getStartIntent(this));

    }

    @Override
    public void openConfirmationDialog(User user) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.sure_device_change));
        builder.setPositiveButton(getString(R.string.proceed), (dialog, which) -> {
            mPresenter.chagneDeviceRequest(user, CommonUtils.getDeviceId(this));
        });
        builder.setNegativeButton(getString(R.string.no), (dialog, which) -> {
            dialog.dismiss();
            new MaterialDialog.Builder(this)
                    .content("Dear " + user.getEmail() + " you can use the app in your other phone.")
                    .positiveText(R.string.ok)
                    .onPositive((dialogg, which1) -> {
                        dialogg.dismiss();
                        finish();
                    })
                    .show();


        });
        builder.show();
    }

    @Override
    public void openOTP(String phoneNo) {
        startActivity(PhoneAuthActivity.getStartIntent(this, phoneNo));
        finish();
    }
}
