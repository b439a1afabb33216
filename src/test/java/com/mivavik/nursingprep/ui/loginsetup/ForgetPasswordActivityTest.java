/*
 * Robolectric test of the password-reset screen. It fills the email field, taps the action button
 * and reads the toast for an empty address, an address with no account, and a known one. The
 * account is created and signed out first, so the screen starts with no signed-in user.
 */
package com.mivavik.nursingprep.ui.loginsetup;

import static com.mivavik.nursingprep.ui.Accounts.click;
import static com.mivavik.nursingprep.ui.Accounts.loading;
import static com.mivavik.nursingprep.ui.Accounts.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.google.firebase.auth.FirebaseAuth;
import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.ui.loginsetup.forget_password.ForgetPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {

    /**
     * Types the address into the email field and taps the action button.
     */
    private static void reset(ForgetPasswordActivity screen, String email) {
        ((EditText) screen.findViewById(R.id.user_account_email)).setText(email);
        click(screen, R.id.user_account_action);
    }

    @Test
    public void resetMailGoesOnlyToAKnownAddress() {
        // Signing out right after creating the account leaves it known to sign-in, with nobody
        // signed in.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("rae.reset@example.com", "secret1");
        FirebaseAuth.getInstance().signOut();
        ForgetPasswordActivity screen = start(ForgetPasswordActivity.class);
        reset(screen, "");
        assertEquals("Email is Empty", ShadowToast.getTextOfLatestToast());

        reset(screen, "nobody.reset@example.com");
        assertEquals("There is no user record corresponding to this identifier. The user may have been deleted.",
                ShadowToast.getTextOfLatestToast());
        // The loading state is cleared after a failed request as well as after a sent mail.
        assertFalse(loading());

        // The address has a trailing space, and the expected toast keeps it.
        reset(screen, "rae.reset@example.com ");
        assertEquals("Email Sent to rae.reset@example.com ", ShadowToast.getTextOfLatestToast());
        assertFalse(loading());
    }
}
