/*
 * Robolectric tests of the login dashboard. Each test sets a device id and stored account records
 * through the shared Accounts helpers, starts the dashboard, and presses Facebook login or another
 * button. It then checks which activity starts next, the toast or dialog shown, and the fields of
 * the stored record. The helper facebookLogin queues an access token before clicking the login
 * button, so the click completes with that identity. Stored records keep their state between steps
 * inside one test, and the device-change test relies on this when it logs in twice with the same
 * account.
 */
package com.mivavik.nursingprep.ui.loginsetup;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.AccessToken;
import com.facebook.login.widget.LoginButton;
import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.model.user.User;
import com.mivavik.nursingprep.ui.bottom.BottomTabsActivity;
import com.mivavik.nursingprep.ui.loginsetup.login.LoginActivity;
import com.mivavik.nursingprep.ui.loginsetup.login_dashboard.LoginDashboardActivity;
import com.mivavik.nursingprep.ui.loginsetup.phone_auth_login.PhoneAuthActivity;
import com.mivavik.nursingprep.ui.loginsetup.signup.SignUPActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginDashboardActivityTest {

    /** Opens the dashboard on this device and logs in with Facebook as this Facebook user. */
    private static LoginDashboardActivity facebookLogin(String deviceId, String facebookId) {
        // The device id must be set before start, because the first test expects the created
        // record's deviceId to equal it.
        device(deviceId);
        LoginDashboardActivity dashboard = start(LoginDashboardActivity.class);
        LoginButton.completeNextLogin(new AccessToken(facebookId, "Fay " + facebookId, facebookId + "@example.com"));
        click(dashboard, R.id.login_button);
        return dashboard;
    }

    @Test
    public void facebookLoginCreatesTheAccountAndAsksForThePhoneCode() {
        LoginDashboardActivity dashboard = facebookLogin("dash-dev-1", "fb-dash-1");
        // A new account has no verified phone yet, so the dashboard routes to phone-code entry
        // rather than Home.
        assertEquals(PhoneAuthActivity.class.getName(), next(dashboard));
        assertEquals("Account created successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(true, stored("fb-dash-1", "loggedIn"));
        assertEquals("dash-dev-1", stored("fb-dash-1", "deviceId"));
        assertEquals("fb-dash-1@example.com", stored("fb-dash-1", "email"));
        // The Facebook id doubles as the account's uuid.
        assertEquals("fb-dash-1", dataManager().getCurrentUserUuid());
    }

    @Test
    public void facebookLoginToAnAccountOnThisDeviceLogsItInAgain() {
        // A logged-out record already on this same device. Setting the OTP preference marks the
        // phone as verified locally, so this login goes straight to Home.
        store(user("fb-dash-2", "dash-dev-2", false, true));
        dataManager().setVerifiedWithOTP(true);
        LoginDashboardActivity dashboard = facebookLogin("dash-dev-2", "fb-dash-2");
        assertEquals(BottomTabsActivity.class.getName(), next(dashboard));
        assertEquals(true, stored("fb-dash-2", "loggedIn"));
        assertEquals("fb-dash-2", dataManager().getCurrentUserUuid());
    }

    @Test
    public void facebookLoginWithoutFacebookLeavesTheUserHere() {
        device("dash-dev-0");
        LoginDashboardActivity dashboard = start(LoginDashboardActivity.class);
        // No token is queued, so the click completes without a login and nothing should start.
        click(dashboard, R.id.login_button);
        assertNull(next(dashboard));
        assertFalse(dashboard.isFinishing());
    }

    @Test
    public void accountOfAnotherDeviceMovesHereOnlyWhenConfirmedAndThenNeedsItsPhoneCode() {
        // The record belongs to dash-dev-old while the login happens on dash-dev-new, and that
        // mismatch raises the device-change confirmation.
        User other = user("fb-dash-3", "dash-dev-old", true, true);
        other.setPhoneNo("+12025550123");
        store(other);

        // Declined: the account stays on the other device and this screen closes.
        LoginDashboardActivity dashboard = facebookLogin("dash-dev-new", "fb-dash-3");
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(dashboard.getString(R.string.sure_device_change), shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Runs the posted work so the follow-up dialog exists before it is read.
        idle();
        MaterialDialog told = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The message embeds the account's email.
        assertEquals("Dear fb-dash-3@example.com you can use the app in your other phone.", told.getContentView().getText().toString());
        told.getActionButton(DialogAction.POSITIVE).performClick();
        idle();
        assertTrue(dashboard.isFinishing());
        // Declining leaves the stored device id on the old device.
        assertEquals("dash-dev-old", stored("fb-dash-3", "deviceId"));

        // Proceed: the record moves to this device, unverified, and the phone code is asked for.
        dashboard = facebookLogin("dash-dev-new", "fb-dash-3");
        // Same account and same new device, but this time the confirmation is accepted.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("dash-dev-new", stored("fb-dash-3", "deviceId"));
        // Moving resets the verified flag, so the new device must prove the phone again.
        assertEquals(false, stored("fb-dash-3", "otpVerified"));
        // The whole intent is read here rather than through next, because it is passed on below to
        // start PhoneAuthActivity as the dashboard would.
        Intent otp = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(PhoneAuthActivity.class.getName(), otp.getComponent().getClassName());
        assertTrue(dashboard.isFinishing());

        // The code is sent to the account's own number (after the picker's +1), which can't be changed here.
        PhoneAuthActivity phoneAuth = start(PhoneAuthActivity.class, otp);
        EditText phone = phoneAuth.findViewById(R.id.phone);
        // The stored +12025550123 shows as 2025550123, because the +1 supplied by the country
        // picker is stripped.
        assertEquals("2025550123", phone.getText().toString());
        // Disabled, so the code goes only to the number already on the account.
        assertFalse(phone.isEnabled());
    }

    @Test
    public void signUpLogInAndSkipButtons() {
        device("dash-dev-4");
        LoginDashboardActivity dashboard = start(LoginDashboardActivity.class);
        // Each started screen is read and consumed by next before the following click.
        click(dashboard, R.id.user_account_action);
        assertEquals(SignUPActivity.class.getName(), next(dashboard));
        click(dashboard, R.id.already_account);
        assertEquals(LoginActivity.class.getName(), next(dashboard));

        // Skip asks whether to go back to signing in (OK) or leave the app (Exit).
        click(dashboard, R.id.skip);
        // The skip popup is looked up by its fragment tag.
        DialogFragment popUp = (DialogFragment) dashboard.getSupportFragmentManager().findFragmentByTag("AddProductPopUp");
        popUp.getView().findViewById(R.id.btn_ok).performClick();
        idle();
        // OK removes the popup and keeps the dashboard open.
        assertNull(dashboard.getSupportFragmentManager().findFragmentByTag("AddProductPopUp"));
        assertFalse(dashboard.isFinishing());

        click(dashboard, R.id.skip);
        popUp = (DialogFragment) dashboard.getSupportFragmentManager().findFragmentByTag("AddProductPopUp");
        popUp.getView().findViewById(R.id.btn_exit).performClick();
        idle();
        // Exit finishes the dashboard.
        assertTrue(dashboard.isFinishing());
    }
}
