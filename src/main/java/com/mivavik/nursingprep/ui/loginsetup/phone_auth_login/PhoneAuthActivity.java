/*
 * Verifies a phone number with Firebase phone authentication. A press of the action button while
 * the code field is empty checks the number and asks PhoneAuthProvider to send an SMS. onCodeSent
 * stores the verification id, reveals the code field and relabels the button, so the next press
 * builds a credential from that id and the typed code. Instant verification skips typing and
 * passes its credential straight to sign-in. A successful sign-in hands the full number and the
 * country name to the presenter, which navigates through openMainActivity or openLoginActivity.
 * During a device change the stored number is prefilled and locked.
 */
package com.mivavik.nursingprep.ui.loginsetup.phone_auth_login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.ui.base.BaseActivity;
import com.mivavik.nursingprep.ui.bottom.BottomTabsActivity;
import com.mivavik.nursingprep.ui.close_dialog.AddProductPopUp;
import com.mivavik.nursingprep.ui.loginsetup.login_dashboard.LoginDashboardActivity;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.hbb20.CountryCodePicker;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class PhoneAuthActivity extends BaseActivity implements PhoneAuthMvpView {
    /**
     * Set only in onCodeSent and read when a typed code is turned into a credential.
     */
    String mVerificationId;
    private FirebaseAuth mAuth;
    private PhoneAuthProvider.ForceResendingToken mResendToken;
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks;
    String comeFrom;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, PhoneAuthActivity.class);
    }

    /**
     * The phone extra prefills the number field in onCreate; getPhoneNumber prepends the picker's
     * country code to whatever the field holds.
     */
    public static Intent getStartIntent(Context context, String phone) {
        Intent intent = new Intent(context, PhoneAuthActivity.class);
        intent.putExtra("phone", phone);
        return intent;
    }

    @Inject
    PhoneAuthMvpPresenter<PhoneAuthMvpView> mPresenter;

    @BindView(R.id.phone)
    EditText phoneEditText;
    @BindView(R.id.user_account_action)
    Button button;
    @BindView(R.id.optET)
    EditText optET;


    @BindView(R.id.ccp)
    CountryCodePicker countryCodePicker;
    @BindView(R.id.otp_layout)
    LinearLayout otpLayout;

    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_auth);

        // Injection must come before onAttach, since mPresenter is null until inject runs;
        // ButterKnife binding must come before any use of the bound views below.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));

        mAuth = FirebaseAuth.getInstance();

        mPresenter.onAttach(this);

        progressBar = new ProgressBar(this);

        // Initialize phone auth callbacks
        mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

            // Called when Firebase verifies the number without a typed code, so sign-in starts
            // directly from the supplied credential.
            @Override
            public void onVerificationCompleted(PhoneAuthCredential credential) {
                Log.d("", "onVerificationCompleted:" + credential);
                progressBar.setVisibility(View.GONE);
                signInWithPhoneAuthCredential(credential);
            }

            @Override
            public void onVerificationFailed(FirebaseException e) {
                progressBar.setVisibility(View.GONE);
                hideLoading();
                new MaterialDialog.Builder(PhoneAuthActivity.this)
                        .content("" + e.getMessage())
                        .positiveText("ok")
                        .onPositive((dialog, which) -> dialog.dismiss())
                        .show();
                Log.w("", "onVerificationFailed", e);

                // The generic dialog above appears for every failure. An invalid request also sets
                // a field error and shows a format hint dialog, and an SMS quota error also shows
                // a snackbar.
                if (e instanceof FirebaseAuthInvalidCredentialsException) {
                    // Invalid request
                    phoneEditText.setError("Invalid phone number.");
                    new MaterialDialog.Builder(PhoneAuthActivity.this)
                            .content("Please enter your mobile number in correct format \ni.e, 0333 123 7890")
                            .positiveText("ok")
                            .onPositive((dialog, which) -> dialog.dismiss())
                            .show();
                } else if (e instanceof FirebaseTooManyRequestsException) {
                    // The SMS quota for the project has been exceeded
                    Snackbar.make(findViewById(android.R.id.content), "Quota exceeded.",
                            Snackbar.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onCodeSent(String verificationId,
                                   PhoneAuthProvider.ForceResendingToken token) {
                // The SMS verification code has been sent to the provided phone number, we
                // now need to ask the user to enter the code and then construct a credential
                // by combining the code with a verification ID.

                hideLoading();
                Log.d("", "onCodeSent:" + verificationId);

                // Save verification ID and resending token so we can use them later
                mVerificationId = verificationId;
                mResendToken = token;
                Snackbar.make(findViewById(android.R.id.content), "Code send", Snackbar.LENGTH_SHORT).show();
                // The presenter receives the full number, country code included, at the moment the
                // code is sent.
                mPresenter.onCodeSend(getPhoneNumber());
                otpLayout.setVisibility(View.VISIBLE);
                // The new label tells the user that the next press verifies the code; action()
                // itself switches on whether optET has text, not on the label.
                button.setText(R.string.login);


            }
        };

        if (getIntent().hasExtra("phone"))
            phoneEditText.setText(getIntent().getStringExtra("phone"));

        // For a device change the stored full number fills the picker, and then the selected code
        // is cut off the front. For example, +15551234567 with +1 selected leaves 5551234567 in
        // the field. The field is then disabled and made unfocusable.
        if (mPresenter.getDeviceChangeRequestInProgress()) {
            String phoneNo = mPresenter.getPhoneNumber();
            // A null or empty stored number leaves the field editable.
            if (phoneNo != null && !phoneNo.equals("")) {
                countryCodePicker.setFullNumber(phoneNo);
                phoneEditText.setText(phoneNo.substring(countryCodePicker.getSelectedCountryCodeWithPlus().length()));
                phoneEditText.setEnabled(false);
                phoneEditText.setFocusable(false);
            }
        }
    }

    /**
     * The mode depends on the code field: empty means a verification request, and each such press
     * issues a new verifyPhoneNumber call; non-empty means verifying the typed code.
     */
    @OnClick(R.id.user_account_action)
    void action() {
        hideKeyboard();
        showLoading();
        if (optET.getText().toString().isEmpty()) {
            startPhoneNumberVerification();
        } else {
            // getCurrentFocus() can be null when nothing has focus; the catch swallows that so
            // code verification still runs.
            try {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            } catch (Exception e) {

            }
            verifyPhoneNumberWithCode(mVerificationId, optET.getText().toString());
        }
    }


    /**
     * Only pairs the id from onCodeSent with the typed code; whether the code is right is decided
     * by sign-in.
     */
    private void verifyPhoneNumberWithCode(String verificationId, String code) {
        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationId, code);
        signInWithPhoneAuthCredential(credential);
    }

    /**
     * The listener is registered with this activity, so Firebase removes it when the activity
     * stops.
     */
    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, task -> {
                    if (task.isSuccessful()) {
                        hideLoading();
                        Log.d("", "signInWithCredential:success");

                        task.getResult().getUser();
                        Toast.makeText(this, "You are logged in ", Toast.LENGTH_SHORT).show();
                        Snackbar.make(findViewById(android.R.id.content), "You are logged in ",
                                Snackbar.LENGTH_SHORT).show();
                        // Only success reaches the presenter; failures stay on this screen, with a
                        // snackbar that tells a wrong code apart from other errors.
                        mPresenter.loginSuccessfully(getPhoneNumber(), countryCodePicker.getSelectedCountryName());
                    } else {
                        // Sign in failed, display a message
                        Log.w("", "signInWithCredential:failure", task.getException());
                        hideLoading();
                        if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                            // The verification code entered was invalid
                            Snackbar.make(findViewById(android.R.id.content), "Invalid code", Snackbar.LENGTH_SHORT).show();
                        } else {
                            Snackbar.make(findViewById(android.R.id.content), "Sign in failed", Snackbar.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * Concatenates the picker's code with the trimmed field, with no separator: +44 and "
     * 7700900123 " give +447700900123. The field must therefore hold only the national part.
     */
    public String getPhoneNumber() {
        return countryCodePicker.getSelectedCountryCodeWithPlus() + phoneEditText.getText().toString().trim();
    }

    private void startPhoneNumberVerification() {
        // isGlobalPhoneNumber checks only the format; on failure a dialog is shown and no SMS
        // request is made.
        if (!android.telephony.PhoneNumberUtils.isGlobalPhoneNumber(getPhoneNumber())) {
            hideLoading();
            new MaterialDialog.Builder(this)
                    .title(R.string.check_number_invalid)
                    .positiveText(R.string.ok)
                    .show();
        } else {
            // Results arrive in mCallbacks, which onCreate builds before any button press can
            // reach here.
            PhoneAuthProvider.getInstance().verifyPhoneNumber(
                    getPhoneNumber(),        // Phone number to verify
                    60,                 // Timeout duration
                    TimeUnit.SECONDS,   // Unit of timeout
                    this,               // Activity (for callback binding)
                    mCallbacks);        // OnVerificationStateChangedCallbacks
        }
    }

    @Override
    protected void setUp() {
    }

    /**
     * finish() removes this screen so that Back does not return to verification; openLoginActivity
     * does the same.
     */
    @Override
    public void openMainActivity() {
        startActivity(BottomTabsActivity.Companion.getStartIntent(this));
        finish();
    }

    @Override
    public void openLoginActivity() {
        startActivity(LoginDashboardActivity.getStartIntent(this));
        finish();
    }

    @Override
    public void goToVerifyScreen() {
    }

    @Override
    public void setCountryName(String countryName) {

    }

    /**
     * Detaches before super so the presenter drops its reference to this view as the activity is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    /**
     * Skip opens the AddProductPopUp dialog and leaves the verification state on this screen as it
     * was.
     */
    @OnClick(R.id.skip)
    void onSkip() {
        AddProductPopUp.newInstance().show(getSupportFragmentManager());
    }
}
