/*
 * Robolectric tests of the profile screen. The helper profileOf sets the device, stores a
 * logged-in, verified account, makes it the current user and starts the screen. The first test
 * signs out through the confirmation dialog, then follows the effect through the splash screen and
 * a fresh Facebook login. The second checks that changing the phone and resetting the password
 * start the matching screens, with the typed number passed in the intent.
 */
package com.mivavik.nursingprep.ui.profile;

import static com.mivavik.nursingprep.ui.Accounts.click;
import static com.mivavik.nursingprep.ui.Accounts.dataManager;
import static com.mivavik.nursingprep.ui.Accounts.device;
import static com.mivavik.nursingprep.ui.Accounts.idle;
import static com.mivavik.nursingprep.ui.Accounts.next;
import static com.mivavik.nursingprep.ui.Accounts.start;
import static com.mivavik.nursingprep.ui.Accounts.store;
import static com.mivavik.nursingprep.ui.Accounts.stored;
import static com.mivavik.nursingprep.ui.Accounts.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.AccessToken;
import com.facebook.login.widget.LoginButton;
import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.model.user.User;
import com.mivavik.nursingprep.ui.loginsetup.forget_password.ForgetPasswordActivity;
import com.mivavik.nursingprep.ui.loginsetup.login.LoginActivity;
import com.mivavik.nursingprep.ui.loginsetup.login_dashboard.LoginDashboardActivity;
import com.mivavik.nursingprep.ui.loginsetup.phone_auth_login.PhoneAuthActivity;
import com.mivavik.nursingprep.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    private static ProfileActivity profileOf(String uuid, String deviceId) {
        device(deviceId);
        // Logged in and verified, so the profile opens on a usable account.
        User u = user(uuid, deviceId, true, true);
        store(u);
        dataManager().setCurrentUser(u);
        return start(ProfileActivity.class);
    }

    @Test
    public void profileShowsTheAccountAndSigningOutLogsItOutEverywhere() {
        ProfileActivity profile = profileOf("profile-1", "profile-dev-1");
        // Marks the phone as verified on this device; the end of the test shows this does not
        // carry over to a new account.
        dataManager().setVerifiedWithOTP(true);
        assertEquals("profile-1@example.com", ((TextView) profile.findViewById(R.id.email)).getText().toString());
        // A stored account with no purchase shows as Free.
        assertEquals("Free", ((TextView) profile.findViewById(R.id.account_status)).getText().toString());

        // Sign-out asks for confirmation, and the dialog's positive action performs it.
        click(profile, R.id.sign_out);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Runs the posted sign-out work before its results are checked.
        idle();
        // Logged out in the stored record and cleared locally: a current user object remains but
        // has no email.
        assertEquals(false, stored("profile-1", "loggedIn"));
        assertNull(dataManager().getCurrentUser().getEmail());
        assertTrue(profile.isFinishing());

        // The next start finds the account logged out and asks to log in.
        assertEquals(LoginDashboardActivity.class.getName(), next(start(SplashActivity.class)));
        // The splash start above found the record by device id and saw that it was logged out.
        assertEquals("Login Found but You have logged Out manually", ShadowToast.getTextOfLatestToast());

        // The phone verified for that account doesn't carry over: a new account is asked for its code.
        LoginActivity login = start(LoginActivity.class);
        LoginButton.completeNextLogin(new AccessToken("fb-profile-1", "Fern", "fern.profile@example.com"));
        click(login, R.id.login_button);
        assertEquals("Account created successfully", ShadowToast.getTextOfLatestToast());
        // Despite the earlier setVerifiedWithOTP(true), the new account is sent to phone-code
        // entry.
        assertEquals(PhoneAuthActivity.class.getName(), next(login));
    }

    @Test
    public void changePhoneAndResetPasswordOpenTheirScreens() {
        ProfileActivity profile = profileOf("profile-2", "profile-dev-2");
        ((EditText) profile.findViewById(R.id.phonenmrET)).setText("3001234567");
        click(profile, R.id.submit);
        Intent phoneAuth = shadowOf(profile).getNextStartedActivity();
        assertEquals(PhoneAuthActivity.class.getName(), phoneAuth.getComponent().getClassName());
        // The number typed on the profile travels in the intent under the key phone.
        assertEquals("3001234567", phoneAuth.getStringExtra("phone"));
        click(profile, R.id.btn_reset_password);
        assertEquals(ForgetPasswordActivity.class.getName(), next(profile));
    }
}
