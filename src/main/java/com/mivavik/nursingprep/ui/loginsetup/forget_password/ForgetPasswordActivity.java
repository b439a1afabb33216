/*
 * Collects an email and asks the injected presenter to send a password reset. When the presenter
 * calls emailSent, a toast shows the address that is still in the field. onCreate injects before
 * binding and attaching, so mPresenter exists for onAttach, and onDestroy detaches it before the
 * base teardown. The skip view opens the add-product pop-up.
 */
package com.mivavik.nursingprep.ui.loginsetup.forget_password;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.ui.base.BaseActivity;
import com.mivavik.nursingprep.ui.close_dialog.AddProductPopUp;

import javax.inject.Inject;

public class ForgetPasswordActivity extends BaseActivity implements ForgetPasswordMvpView {

    @Inject
    ForgetPasswordMvpPresenter<ForgetPasswordMvpView> mPresenter;
    @BindView(R.id.user_account_email)
    AutoCompleteTextView emailET;

    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, ForgetPasswordActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);

        // Injection must come before onAttach below, or mPresenter would still be null when it is
        // called.
        getActivityComponent().inject(this);

        setUnBinder(ButterKnife.bind(this));

        mPresenter.onAttach(this);


    }

    @Override
    protected void setUp() {
    }


    @Override
    public void emailSent() {
        // The field is read when the callback runs, so an edit made during the request changes the
        // address shown.
        Toast.makeText(this, "Email Sent to " + emailET.getText().toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    @OnClick(R.id.skip)
    void onSkip() {
        AddProductPopUp.newInstance().show(getSupportFragmentManager());
    }

    @OnClick(R.id.user_account_action)
    void onForgotPassoword() {
        hideKeyboard();
        // Only a zero-length string is rejected here; input of only spaces passes and is sent as
        // an empty string after trim.
        if (emailET.getText().toString().isEmpty()) {
            onError("Email is Empty");
            return;
        }
        // Loading is shown only after validation, so an empty email never leaves the indicator up.
        showLoading();
        mPresenter.onPasswordForgot(emailET.getText().toString().trim());
    }

}
