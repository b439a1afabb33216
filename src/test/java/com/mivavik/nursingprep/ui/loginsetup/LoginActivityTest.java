/*
 * Robolectric tests of the login screen's email, Facebook and forgot-password paths. Each email
 * test first creates an account with account and sets the current device with device. It then
 * fills the fields and taps the action button through logIn. A successful login ends on the
 * phone-code screen, checked through the next started activity, toasts and the stored user record.
 */
package com.mivavik.nursingprep.ui.loginsetup;

import static com.mivavik.nursingprep.ui.Accounts.click;
import static com.mivavik.nursingprep.ui.Accounts.loading;
import static com.mivavik.nursingprep.ui.Accounts.dataManager;
import static com.mivavik.nursingprep.ui.Accounts.device;
import static com.mivavik.nursingprep.ui.Accounts.idle;
import static com.mivavik.nursingprep.ui.Accounts.next;
import static com.mivavik.nursingprep.ui.Accounts.start;
import static com.mivavik.nursingprep.ui.Accounts.store;
import static com.mivavik.nursingprep.ui.Accounts.stored;
import static com.mivavik.nursingprep.ui.Accounts.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.widget.EditText;

import com.facebook.AccessToken;
import com.facebook.login.widget.LoginButton;
import com.google.firebase.auth.FirebaseAuth;
import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.ui.loginsetup.forget_password.ForgetPasswordActivity;
import com.mivavik.nursingprep.ui.loginsetup.login.LoginActivity;
import com.mivavik.nursingprep.ui.loginsetup.phone_auth_login.PhoneAuthActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /** An email account as sign-up leaves it: known to sign-in and recorded for its device. */
    private static String account(String email, String password, String deviceId) {
        // getResult is read at once, so the sign-up task is expected to have its result already.
        // Signing out afterwards leaves sign-in to the screen under test.
        String uid = FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, password).getResult().getUser().getUid();
        FirebaseAuth.getInstance().signOut();
        // The stored record ties the account to deviceId, and the tests below compare it with the
        // current device.
        store(user(uid, deviceId, false, true));
        return uid;
    }

    private static void logIn(LoginActivity screen, String email, String password) {
        ((EditText) screen.findViewById(R.id.user_account_email)).setText(email);
        ((EditText) screen.findViewById(R.id.user_account_password)).setText(password);
        click(screen, R.id.user_account_action);
    }

    @Test
    public void emailLoginOnTheAccountsDeviceLogsItInAndAsksForThePhoneCode() {
        String uid = account("lee.login@example.com", "secret1", "login-dev-1");
        // The current device matches the account's, so no device-change dialog comes up.
        device("login-dev-1");
        LoginActivity screen = start(LoginActivity.class);
        logIn(screen, "lee.login@example.com", "wrong-1");
        assertEquals("Login failed! Please try again later", ShadowToast.getTextOfLatestToast());
        // A failed login starts no activity.
        assertNull(next(screen));

        logIn(screen, "lee.login@example.com", "secret1");
        assertEquals(PhoneAuthActivity.class.getName(), next(screen));
        // Logging in marks the record loggedIn and makes this uid the current user.
        assertEquals(true, stored(uid, "loggedIn"));
        assertEquals(uid, dataManager().getCurrentUserUuid());
    }

    @Test
    public void emailLoginToAnAccountOfAnotherDeviceMovesItHereWhenConfirmed() {
        String uid = account("lou.login@example.com", "secret1", "login-dev-old");
        device("login-dev-new");
        LoginActivity screen = start(LoginActivity.class);
        logIn(screen, "lou.login@example.com", "secret1");
        // The device differs from the record's, so the login asks first, and confirming moves the
        // account here.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(PhoneAuthActivity.class.getName(), next(screen));
        assertEquals("login-dev-new", stored(uid, "deviceId"));
        // Moving the account clears otpVerified, so the phone code is asked for again.
        assertEquals(false, stored(uid, "otpVerified"));
    }

    @Test
    public void facebookLoginFromTheLoginScreenCreatesALoggedInAccount() {
        device("login-dev-2");
        LoginActivity screen = start(LoginActivity.class);
        // No answer from Facebook: the screen stays usable.
        click(screen, R.id.login_button);
        // Without a prepared result, the tap leaves no loading state and starts nothing.
        assertFalse(loading());
        assertNull(next(screen));

        // completeNextLogin prepares the result of the next Facebook tap. The new record is then
        // stored under fb-login-1 with this device.
        LoginButton.completeNextLogin(new AccessToken("fb-login-1", "Fin", "fin.login@example.com"));
        click(screen, R.id.login_button);
        assertEquals(PhoneAuthActivity.class.getName(), next(screen));
        assertEquals(true, stored("fb-login-1", "loggedIn"));
        assertEquals("login-dev-2", stored("fb-login-1", "deviceId"));
    }

    @Test
    public void forgotPasswordOpensTheResetScreen() {
        LoginActivity screen = start(LoginActivity.class);
        click(screen, R.id.forgot);
        assertEquals(ForgetPasswordActivity.class.getName(), next(screen));
    }
}
