/*
 * Robolectric tests of email sign-up. The helper signUp fills the name, email and password fields
 * and presses the action button; each test then checks the toast, the next screen and the stored
 * record. The tests cover a successful sign-up, the per-field validation messages, and the refusal
 * of a second account with the same email (compared without regard to case) or from the same
 * device.
 */
package com.mivavik.nursingprep.ui.loginsetup;

import static com.mivavik.nursingprep.ui.Accounts.click;
import static com.mivavik.nursingprep.ui.Accounts.dataManager;
import static com.mivavik.nursingprep.ui.Accounts.device;
import static com.mivavik.nursingprep.ui.Accounts.next;
import static com.mivavik.nursingprep.ui.Accounts.start;
import static com.mivavik.nursingprep.ui.Accounts.stored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.ui.loginsetup.phone_auth_login.PhoneAuthActivity;
import com.mivavik.nursingprep.ui.loginsetup.signup.SignUPActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignUPActivityTest {

    private static void signUp(SignUPActivity screen, String name, String email, String password) {
        ((EditText) screen.findViewById(R.id.user_account_first_name)).setText(name);
        ((EditText) screen.findViewById(R.id.user_account_email)).setText(email);
        ((EditText) screen.findViewById(R.id.user_account_password)).setText(password);
        click(screen, R.id.user_account_action);
    }

    @Test
    public void signUpCreatesTheAccountAndAsksForThePhoneCode() {
        device("signup-dev-1");
        SignUPActivity screen = start(SignUPActivity.class);
        signUp(screen, "Sam", "Sam.SignUp@Example.com", "secret1");
        assertEquals(PhoneAuthActivity.class.getName(), next(screen));
        assertEquals("Account created successfully", ShadowToast.getTextOfLatestToast());
        // The uuid is not set by the test, so it is read from the current user.
        String uuid = dataManager().getCurrentUserUuid();
        assertEquals("sam.signup@example.com", stored(uuid, "email"));
        assertEquals("signup-dev-1", stored(uuid, "deviceId"));
        assertEquals(true, stored(uuid, "loggedIn"));
        // No password field is kept in the stored record.
        assertNull(stored(uuid, "password"));
    }

    @Test
    public void formIsCheckedFieldByFieldAndOneAccountIsAllowedPerEmailAndPerDevice() {
        device("signup-dev-2");
        SignUPActivity screen = start(SignUPActivity.class);
        // Each call breaks one field, in turn an empty name, a malformed email, then a
        // five-character password below the six-character minimum.
        signUp(screen, "", "x@example.com", "secret1");
        assertEquals(screen.getString(R.string.empty_username), ShadowToast.getTextOfLatestToast());
        signUp(screen, "Sue", "not-an-email", "secret1");
        assertEquals(screen.getString(R.string.invalid_email), ShadowToast.getTextOfLatestToast());
        signUp(screen, "Sue", "sue@example.com", "12345");
        assertEquals(screen.getString(R.string.password_less_than_six), ShadowToast.getTextOfLatestToast());

        signUp(screen, "Sue", "sue.signup@example.com", "secret1");
        // A valid form on signup-dev-2 creates that device's account.
        assertEquals(PhoneAuthActivity.class.getName(), next(screen));

        screen = start(SignUPActivity.class);
        // Differs from the first email only in case and is still refused.
        signUp(screen, "Sue", "SUE.signup@example.com", "secret2");
        assertEquals("Email Already Exists", ShadowToast.getTextOfLatestToast());
        // A new email is refused because signup-dev-2 already has an account.
        signUp(screen, "Sid", "sid.signup@example.com", "secret2");
        assertEquals("Device Id Already Exists", ShadowToast.getTextOfLatestToast());
        assertNull(next(screen));
    }
}
