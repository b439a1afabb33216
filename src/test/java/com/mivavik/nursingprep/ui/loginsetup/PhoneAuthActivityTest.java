/*
 * Robolectric tests of phone-code verification. A test makes an account the data manager's current
 * user, starts the phone screen and presses the action button twice. The first press sends a code
 * and the second, with the code typed, verifies it. The code sent last is read from
 * PhoneAuthProvider.lastSentCode, so verify must send before it enters the code. Checks cover the
 * next screen started, the number, country and verified flag written back to the stored record,
 * and how the number field is prefilled and locked depending on how the screen was opened.
 */
package com.mivavik.nursingprep.ui.loginsetup;

import static com.mivavik.nursingprep.ui.Accounts.click;
import static com.mivavik.nursingprep.ui.Accounts.dataManager;
import static com.mivavik.nursingprep.ui.Accounts.loading;
import static com.mivavik.nursingprep.ui.Accounts.next;
import static com.mivavik.nursingprep.ui.Accounts.start;
import static com.mivavik.nursingprep.ui.Accounts.store;
import static com.mivavik.nursingprep.ui.Accounts.stored;
import static com.mivavik.nursingprep.ui.Accounts.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.auth.PhoneAuthProvider;
import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.model.user.User;
import com.mivavik.nursingprep.ui.bottom.BottomTabsActivity;
import com.mivavik.nursingprep.ui.loginsetup.phone_auth_login.PhoneAuthActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PhoneAuthActivityTest {

    /**
     * Sets the text of the EditText with this id on the screen.
     */
    private static void type(PhoneAuthActivity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Sends the code to the number in the field and enters it. */
    private static void verify(PhoneAuthActivity screen) {
        click(screen, R.id.user_account_action);
        // Read after the first click, because that click is what sends the code.
        type(screen, R.id.optET, PhoneAuthProvider.lastSentCode);
        click(screen, R.id.user_account_action);
    }

    @Test
    public void codeSentToThePhoneVerifiesTheAccountAndOpensTheApp() {
        store(user("otp-1", "otp-dev-1", true, false));
        // The account is both stored and made current, so the fields written on success can be
        // read back from the stored record.
        dataManager().setCurrentUser(user("otp-1", "otp-dev-1", true, false));
        PhoneAuthActivity screen = start(PhoneAuthActivity.class);
        type(screen, R.id.phone, "2025550123");
        click(screen, R.id.user_account_action);
        // After sending, the code field appears and the action button is relabelled to log in.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.otp_layout).getVisibility());
        assertEquals(screen.getString(R.string.login), ((Button) screen.findViewById(R.id.user_account_action)).getText().toString());

        // A wrong code starts no other screen and leaves the loading indicator off.
        type(screen, R.id.optET, "wrong");
        click(screen, R.id.user_account_action);
        assertNull(next(screen));
        assertFalse(loading());

        type(screen, R.id.optET, PhoneAuthProvider.lastSentCode);
        click(screen, R.id.user_account_action);
        assertEquals(BottomTabsActivity.class.getName(), next(screen));
        assertEquals(true, stored("otp-1", "otpVerified"));
        // The typed 2025550123 is stored with the +1 calling code, and the country name matches
        // that code.
        assertEquals("+12025550123", stored("otp-1", "phoneNo"));
        assertEquals("United States", stored("otp-1", "country"));
        assertTrue(dataManager().getVerifiedWithOTP());
    }

    @Test
    public void anInvalidNumberIsRefusedAndTheScreenStaysUsable() {
        PhoneAuthActivity screen = start(PhoneAuthActivity.class);
        // The number contains letters, so it is refused before any code is sent and the code field
        // stays hidden.
        type(screen, R.id.phone, "12ab");
        click(screen, R.id.user_account_action);
        MaterialDialog refused = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.check_number_invalid), refused.getTitleView().getText().toString());
        assertFalse(loading());
        assertEquals(View.GONE, screen.findViewById(R.id.otp_layout).getVisibility());
    }

    @Test
    public void afterAMovedAccountIsVerifiedThePhoneCanBeChangedAgain() {
        // As the device-change confirmation leaves it: the account's number is locked in.
        User moved = user("otp-2", "otp-dev-2", true, false);
        moved.setPhoneNo("+12025550199");
        store(moved);
        dataManager().setCurrentUser(moved);
        // With a device change flagged, the screen prefills the account's number and disables the
        // field.
        dataManager().deviceChangeRequestInProgress(true);
        PhoneAuthActivity screen = start(PhoneAuthActivity.class);
        assertFalse(screen.findViewById(R.id.phone).isEnabled());
        verify(screen);
        assertEquals(BottomTabsActivity.class.getName(), next(screen));
        // The locked number is stored back unchanged.
        assertEquals("+12025550199", stored("otp-2", "phoneNo"));

        // A number from another country than the picker's first keeps its own calling code.
        User abroad = user("otp-3", "otp-dev-3", true, false);
        abroad.setPhoneNo("+919876543210");
        store(abroad);
        dataManager().setCurrentUser(abroad);
        dataManager().deviceChangeRequestInProgress(true);
        screen = start(PhoneAuthActivity.class);
        // +91 is not the picker's default +1, yet only the national part shows and +91 is kept on
        // save.
        assertEquals("9876543210", ((EditText) screen.findViewById(R.id.phone)).getText().toString());
        verify(screen);
        assertEquals("+919876543210", stored("otp-3", "phoneNo"));

        // Profile's "change phone" then opens this screen with the new number, free to edit.
        screen = start(PhoneAuthActivity.class, PhoneAuthActivity.getStartIntent(RuntimeEnvironment.getApplication(), "3007654321"));
        EditText phone = screen.findViewById(R.id.phone);
        assertEquals("3007654321", phone.getText().toString());
        assertTrue(phone.isEnabled());
    }
}
