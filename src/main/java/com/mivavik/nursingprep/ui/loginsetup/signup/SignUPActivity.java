/*
 * Sign-up screen. It reads name, email and password from three text fields into a User, stamps the
 * User with this device's id and hands it to the injected presenter. The presenter validates and
 * registers the User, then calls back openMainActivity or openLoginActivity. onCreate must inject
 * the presenter and bind the views before attaching it, and onDestroy detaches it first so later
 * callbacks find no view. The skip button only shows a popup dialog.
 */
package com.mivavik.nursingprep.ui.loginsetup.signup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.model.user.User;
import com.mivavik.nursingprep.ui.base.BaseActivity;
import com.mivavik.nursingprep.ui.close_dialog.AddProductPopUp;
import com.mivavik.nursingprep.ui.loginsetup.login_dashboard.LoginDashboardActivity;
import com.mivavik.nursingprep.ui.loginsetup.phone_auth_login.PhoneAuthActivity;
import com.mivavik.nursingprep.utils.CommonUtils;

import javax.inject.Inject;

public class SignUPActivity extends BaseActivity implements SignUPMvpView {


    @Inject
    SignUPMvpPresenter<SignUPMvpView> mPresenter;


    @BindView(R.id.user_account_email)
    EditText user_account_email;
    @BindView(R.id.user_account_first_name)
    EditText mFirstNameText;
    @BindView(R.id.user_account_password)
    EditText user_account_password;


    @BindView(R.id.user_account_action)
    Button signUp;


    public static Intent getStartIntent(Context context) {
        return new Intent(context, SignUPActivity.class);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);

        // Must run before onAttach below, otherwise mPresenter is still null.
        getActivityComponent().inject(this);

        // Binds the @BindView fields and click handlers; the returned unbinder is handed to
        // setUnBinder.
        setUnBinder(ButterKnife.bind(this));

        mPresenter.onAttach(this);



    }


    @Override
    protected void setUp() {


    }


    @OnClick(R.id.user_account_action)
    void onSignUp() {

        User user = new User();
        user.setFullName(mFirstNameText.getText().toString());
        user.setEmail(user_account_email.getText().toString());
        user.setPassword(user_account_password.getText().toString());
        user.setDeviceId(CommonUtils.getDeviceId(this));
        // The second argument is the confirmation value the presenter compares with the password;
        // here it is read from the same password field.
        mPresenter.onSignupClick(user, user_account_password.getText().toString());

    }

    @Override
    public void openMainActivity() {
        // finish removes this activity from the back stack, so pressing back does not return to
        // the sign-up form.
        startActivity(LoginDashboardActivity.getStartIntent(this));
        finish();
    }

    @Override
    public void openLoginActivity() {
        startActivity(PhoneAuthActivity.getStartIntent(this));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Detaching before super ends the activity means presenter callbacks that arrive later see
        // no view.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @OnClick(R.id.skip)
    void onSkip() {
        AddProductPopUp.newInstance().show(getSupportFragmentManager());

    }
}
