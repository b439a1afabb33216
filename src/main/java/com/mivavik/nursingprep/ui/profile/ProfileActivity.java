/*
 * Shows the signed-in user's email and plan name and offers sign-out, password reset and a
 * phone-number change. onCreate injects the presenter, binds the views and attaches itself to the
 * presenter before asking it to load the email and plan. The presenter answers through the
 * ProfileMvpView callbacks. Sign-out is confirmed in a dialog and then handed to the presenter.
 * Only after the remote logout succeeds does the presenter call removeEverything, which closes the
 * activities.
 */
package com.mivavik.nursingprep.ui.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.ui.base.BaseActivity;
import com.mivavik.nursingprep.ui.loginsetup.forget_password.ForgetPasswordActivity;
import com.mivavik.nursingprep.ui.loginsetup.phone_auth_login.PhoneAuthActivity;

import javax.inject.Inject;

public class ProfileActivity extends BaseActivity implements ProfileMvpView {

    /**
     * Filled by getActivityComponent().inject in onCreate, so it is null until then and no
     * presenter call may come earlier.
     */
    @Inject
    ProfileMvpPresenter<ProfileMvpView> mPresenter;
    @BindView(R.id.sign_out)
    TextView signOutTV;


    @BindView(R.id.email)
    TextView email;


    @BindView(R.id.account_status)
    TextView account_status;

    @BindView(R.id.phonenmrET)
    EditText phonenmrET;
    /**
     * Builds an explicit intent with no extras; the caller decides when to start it.
     */
    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, ProfileActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);

        // Injection must come before onAttach and loadUserNameImage below, since both dereference
        // mPresenter.
        getActivityComponent().inject(this);

        // The binder is kept by the base class for later unbinding; the bound fields such as
        // signOutTV are null before this call.
        setUnBinder(ButterKnife.bind(this));

        // Attached before loadUserNameImage so the presenter's getMvpView() check passes; the
        // presenter's onAttach also calls startSyncService back on this activity.
        mPresenter.onAttach(this);

        initToolbar();

        // The underline spans the whole string, from index 0 to its length, so the sign-out label
        // reads like a link.
        SpannableString mString = new SpannableString(getString(R.string.ua_signout));
        mString.setSpan(new UnderlineSpan(), 0, mString.length(), 0);
        signOutTV.setText(mString);

        mPresenter.loadUserNameImage();
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, not only on first creation, so it also fires when returning from
        // the password or phone screens.
        mPresenter.checkIfItsFirstTime();
    }

    @Override
    protected void setUp() {

    }

    private void initToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        setSupportActionBar(toolbar);
        // getSupportActionBar() is non-null here only because setSupportActionBar was called on
        // the line above.
        getSupportActionBar().setTitle("Profile");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the base teardown, so it drops this view while the
        // activity still exists.
        mPresenter.onDetach();
        super.onDestroy();
    }


    @OnClick(R.id.sign_out)
    void onSignOut() {
        // Confirming only starts performSignOff; the activity stays open until the presenter
        // reports success through removeEverything.
        new MaterialDialog.Builder(this)
                .content(R.string.progress_on)
                .positiveText("SIGN OUT")
                .negativeText("CANCEL")
                .onPositive((dialog, which) -> mPresenter.performSignOff())
                .onNegative((dialog, which) -> dialog.dismiss())
                .show();

    }

    @OnClick(R.id.btn_reset_password)
    void onForgotPassword() {
        startActivity(ForgetPasswordActivity.getStartIntent(this));
    }

    @OnClick(R.id.submit)
    void onPhoneChange() {
        // Passes the field's text exactly as typed, with no trimming or format check here; the
        // phone screen receives whatever was entered.
        startActivity(PhoneAuthActivity.getStartIntent(this, phonenmrET.getText().toString()));
    }

    @Override
    public void setUserEmailAndStatus(String userEmail, String planName) {
        email.setText(userEmail);
        account_status.setText(planName);
    }



    @Override
    public void startSyncService() {

    }

    @Override
    public void removeEverything() {
        // finishAffinity closes this activity and those below it in the task that share its
        // affinity, ending the session's screens after sign-out.
        this.finishAffinity();

    }

    @Override
    public void noCompanyCreatedYet() {

    }
}
