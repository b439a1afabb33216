/*
 * Robolectric tests of what starting BottomTabsActivity does with the signed-in user's plan and
 * device. They cover offering, starting and ending the 24-hour free plan, ending a paid plan past
 * its end date, logging out when the account's device has changed, and the purchase toggle behind
 * fabPurchase. Each test signs in its own uuid with signedIn and edits that user's record in the
 * Firebase database with change. It then starts the activity again so the checks run on the edited
 * record. Results are read back through stored, dataManager, toasts, dialogs and the next started
 * activity.
 */
package com.mivavik.nursingprep.ui.home;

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
import android.view.View;

import com.google.firebase.database.FirebaseDatabase;
import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.model.user.User;
import com.mivavik.nursingprep.ui.bottom.BottomTabsActivity;
import com.mivavik.nursingprep.ui.purchases.PurchaseActivity;
import com.mivavik.nursingprep.ui.splash.SplashActivity;
import com.razorpay.Checkout;
import com.roughike.bottombar.BottomBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** The plan and device checks that run on every resume of the Home tab. */
@RunWith(RobolectricTestRunner.class)
public class HomePlanCheckTest {

    /**
     * One day in milliseconds: 86,400,000.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    /** Signs the user in on its device, as a verified login leaves it. */
    private static void signedIn(String uuid) {
        // The device id is built from the uuid, so each test's account has its own device.
        User u = user(uuid, uuid + "-dev", true, true);
        // The current device is set to the account's own id, so the device check passes until a
        // test changes the record.
        device(u.getDeviceId());
        store(u);
        // Setting the current user and the OTP flag directly skips the login and phone-code
        // screens.
        dataManager().setCurrentUser(u);
        dataManager().setVerifiedWithOTP(true);
    }

    /**
     * updateChildren with a one-entry map rewrites only that field of users/<uuid> and leaves the
     * rest of the record as signedIn stored it.
     */
    private static void change(String uuid, String field, Object value) {
        FirebaseDatabase.getInstance().getReference().child("users").child(uuid)
                .updateChildren(Collections.singletonMap(field, value));
    }

    /**
     * These tests read a visible purchase tab as the sign that the user has no active plan.
     */
    private static boolean purchaseTabShown(BottomTabsActivity tabs) {
        return ((BottomBar) tabs.findViewById(R.id.bottomBar)).getTabWithId(R.id.bb_menu_friends).getVisibility() == View.VISIBLE;
    }

    @Test
    public void freePlanIsOfferedStartedAndEndsAfter24Hours() {
        signedIn("home-1");
        BottomTabsActivity tabs = start(BottomTabsActivity.class);
        assertTrue(purchaseTabShown(tabs));
        // The OK button of the latest alert dialog, the free-plan offer, starts the plan; idle
        // runs before its effects are checked.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_ok).performClick();
        idle();
        assertEquals("Free 24 plan started...", ShadowToast.getTextOfLatestToast());
        // After the plan starts, the next started activity is BottomTabsActivity again.
        assertEquals(BottomTabsActivity.class.getName(), next(tabs));
        assertEquals("FREE_24_HOUR_PLAN", stored("home-1", "appPlan"));
        assertEquals(true, stored("home-1", "tFHFreePlanStarted"));
        assertTrue(dataManager().isAppPurchasedOrFreeFor24Hour());
        // A fresh start reruns the checks with the plan active, so the purchase tab is hidden.
        tabs = start(BottomTabsActivity.class);
        assertFalse(purchaseTabShown(tabs));

        // A day later the plan is over: recorded as completed, and the content locks again.
        change("home-1", "tFHFreePlanStartTime", (Long) stored("home-1", "tFHFreePlanStartTime") - DAY);
        tabs = start(BottomTabsActivity.class);
        assertEquals(true, stored("home-1", "freePlanCompleted"));
        assertEquals("Free", stored("home-1", "appPlan"));
        assertFalse(dataManager().isAppPurchasedOrFreeFor24Hour());
        AlertDialog over = ShadowAlertDialog.getLatestAlertDialog();
        // The plan-over dialog cannot be cancelled away; only its OK button leads on.
        assertFalse(shadowOf(over).isCancelable());
        over.findViewById(R.id.btn_ok).performClick();
        idle();
        assertEquals(BottomTabsActivity.class.getName(), next(tabs));
        assertTrue(purchaseTabShown(start(BottomTabsActivity.class)));
    }

    @Test
    public void paidPlanHoldsUntilItsEndDateThenIsReset() {
        signedIn("home-2");
        PurchaseActivity purchase = start(PurchaseActivity.class);
        Checkout.setTestPaymentResult("pay_home_2");
        click(purchase, R.id.buy_button);
        BottomTabsActivity tabs = start(BottomTabsActivity.class);
        assertTrue(dataManager().isInAppSubsPurchased());
        assertFalse(purchaseTabShown(tabs));

        // The paid year has gone by.
        change("home-2", "purchaseDateEnd", (Long) stored("home-2", "purchasedDate") - 1);
        // purchaseDateEnd is now one millisecond before purchasedDate, so the end lies in the past
        // whatever the current time; this start runs the check.
        tabs = start(BottomTabsActivity.class);
        assertEquals("Free", stored("home-2", "appPlan"));
        // Expiry resets the record: the plan goes back to Free and the end date to 0.
        assertEquals(0L, stored("home-2", "purchaseDateEnd"));
        assertFalse(dataManager().isInAppSubsPurchased());
        assertFalse(dataManager().isAppPurchasedOrFreeFor24Hour());
        assertEquals("Expire time reached", ShadowToast.getTextOfLatestToast());
        assertEquals(BottomTabsActivity.class.getName(), next(tabs));
    }

    @Test
    public void accountMovedToAnotherDeviceLogsThisOneOut() {
        signedIn("home-3");
        // The record now names a device other than the one signedIn set, and the start treats this
        // as the account having moved.
        change("home-3", "deviceId", "home-3-other-dev");
        BottomTabsActivity tabs = start(BottomTabsActivity.class);
        AlertDialog moved = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(tabs.getString(R.string.sure_device_change_approval), shadowOf(moved).getMessage().toString());
        moved.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Logging out leaves a current user with no email, not a null user.
        assertNull(dataManager().getCurrentUser().getEmail());
        assertEquals(SplashActivity.class.getName(), next(tabs));
    }

    @Test
    public void debugPurchaseToggleFlipsTheStoredPurchaseAndRestarts() {
        signedIn("home-4");
        BottomTabsActivity tabs = start(BottomTabsActivity.class);
        click(tabs, R.id.fabPurchase);
        // fabPurchase opens a support-library AlertDialog, which is not an
        // android.app.AlertDialog, so it is fetched with ShadowDialog.getLatestDialog.
        android.support.v7.app.AlertDialog toggle = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        // BUTTON_POSITIVE is the DialogInterface constant, which is the same for both dialog
        // classes.
        toggle.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Confirming sets the stored purchase to true for this unpaid user and sends the app back
        // to the splash.
        assertTrue(dataManager().isInAppSubsPurchased());
        assertEquals(SplashActivity.class.getName(), next(tabs));
    }
}
