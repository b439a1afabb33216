/*
 * Robolectric tests of the launcher's routing. The helper launch sets the device id and starts the
 * splash screen. The screen either finds a stored account for the device or uses a current user
 * already signed in, then routes to the login dashboard, phone-code entry or Home. The stored
 * record's logged-in and verified flags, and the local OTP preference, choose the route. The last
 * test calls the presenter's checkForPlan directly, with chosen free-plan and purchase end times,
 * to check when a plan is kept, ended or marked purchased.
 */
package com.mivavik.nursingprep.ui.splash;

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
import static org.junit.Assert.assertTrue;

import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.model.user.User;
import com.mivavik.nursingprep.ui.bottom.BottomTabsActivity;
import com.mivavik.nursingprep.ui.loginsetup.login_dashboard.LoginDashboardActivity;
import com.mivavik.nursingprep.ui.loginsetup.phone_auth_login.PhoneAuthActivity;
import com.mivavik.nursingprep.ui.purchases.PurchaseActivity;
import com.razorpay.Checkout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** Starts the launcher on a device with this id and lets its routing run. */
    private static SplashActivity launch(String deviceId) {
        device(deviceId);
        return start(SplashActivity.class);
    }

    @Test
    public void freshInstallWithNoAccountForTheDeviceRoutesToLoginDashboard() {
        // No stored record has this device id, so nothing can be adopted.
        SplashActivity splash = launch("fresh-device");
        assertEquals(LoginDashboardActivity.class.getName(), next(splash));
        assertEquals("No Account found", ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void accountFoundForTheDeviceRoutesByItsLoginAndOtpState() {
        // Three records on three devices that differ only in the logged-in and verified flags.
        store(user("splash-verified", "splash-dev-1", true, true));
        store(user("splash-unverified", "splash-dev-2", true, false));
        store(user("splash-loggedout", "splash-dev-3", false, true));

        assertEquals(BottomTabsActivity.class.getName(), next(launch("splash-dev-1")));
        assertEquals("Welcome back", ShadowToast.getTextOfLatestToast());
        // The found record becomes the signed-in user that later screens read back.
        assertEquals("splash-verified", dataManager().getCurrentUserUuid());
        assertEquals("splash-dev-1", dataManager().getCurrentUserDeviceId());
        // Later starts read the stored user and its verified phone: Home again, no code asked.
        assertEquals(BottomTabsActivity.class.getName(), next(launch("splash-dev-1")));

        // Clears the current user so the next launch looks the record up by device instead of
        // reusing splash-verified.
        dataManager().setCurrentUser(null);
        // Logged in but unverified routes to phone-code entry.
        assertEquals(PhoneAuthActivity.class.getName(), next(launch("splash-dev-2")));

        dataManager().setCurrentUser(null);
        assertEquals(LoginDashboardActivity.class.getName(), next(launch("splash-dev-3")));
        assertEquals("Login Found but You have logged Out manually", ShadowToast.getTextOfLatestToast());
        // A logged-out record is not adopted as the current user.
        assertEquals("", dataManager().getCurrentUserUuid());
    }

    @Test
    public void signedInUserOnThisDeviceRoutesByTheOtpPreference() {
        // No stored record exists here, only a current user on this device. The local OTP
        // preference alone decides, and at first it is unset.
        dataManager().setCurrentUser(user("splash-local", "splash-dev-4", true, true));
        assertEquals(PhoneAuthActivity.class.getName(), next(launch("splash-dev-4")));
        dataManager().setVerifiedWithOTP(true);
        assertEquals(BottomTabsActivity.class.getName(), next(launch("splash-dev-4")));
    }

    /** SplashPresenter.checkForPlan: its branches that need no network time (nothing calls it yet). */
    @Test
    public void planCheckKeepsARunningPlanAndEndsAnExpiredOne() {
        User u = user("splash-plan", "splash-dev-5", true, true);
        store(u);
        dataManager().setCurrentUser(u);
        dataManager().setVerifiedWithOTP(true);
        SplashActivity splash = launch("splash-dev-5");
        // Consumes the launch's own route, so later next calls see only what checkForPlan starts.
        next(splash);
        long now = System.currentTimeMillis();

        // The free day is running, then over.
        dataManager().setCurrentUsertFHFreePlanStarted(true);
        // An end time a minute ahead keeps the free plan running; now - 1 below puts it just in
        // the past.
        dataManager().setCurrentUsertFHFreePlanEndTime(now + 60_000);
        splash.mPresenter.checkForPlan();
        idle();
        assertEquals("free pan is still there", ShadowToast.getTextOfLatestToast());
        assertEquals("FREE_24_HOUR_PLAN", dataManager().getCurrentUserAppPlan());
        assertEquals(BottomTabsActivity.class.getName(), next(splash));
        dataManager().setCurrentUsertFHFreePlanEndTime(now - 1);
        splash.mPresenter.checkForPlan();
        idle();
        // An ended free plan is marked completed and the stored plan drops to non-paid.
        assertEquals(true, stored("splash-plan", "freePlanCompleted"));
        assertEquals("NON_PAID_PLAN", stored("splash-plan", "appPlan"));
        assertTrue(dataManager().getCurrentUserFreePlanFinished());
        assertEquals(BottomTabsActivity.class.getName(), next(splash));
        // A repeated check after the free day has ended leaves the plan non-paid and nothing
        // purchased.
        splash.mPresenter.checkForPlan();
        idle();
        assertEquals("NON_PAID_PLAN", dataManager().getCurrentUserAppPlan());
        assertFalse(dataManager().isInAppSubsPurchased());

        // A paid year, bought through the purchase screen, holds until its end date.
        PurchaseActivity purchase = start(PurchaseActivity.class);
        Checkout.setTestPaymentResult("pay_splash_plan");
        click(purchase, R.id.buy_button);
        // Clears the local purchased flag, so the next check must set it again from the stored
        // paid plan.
        dataManager().setInAppSubsPurchased(false);
        splash.mPresenter.checkForPlan();
        idle();
        assertEquals("App is Purchased", ShadowToast.getTextOfLatestToast());
        assertTrue(dataManager().isInAppSubsPurchased());
        // Moving the end date into the past makes the check expire the purchase and reset the
        // stored plan to non-paid.
        dataManager().setCurrentUserPurchaseDateEnd(now - 1);
        splash.mPresenter.checkForPlan();
        idle();
        assertEquals("expire time reached", ShadowToast.getTextOfLatestToast());
        assertFalse(dataManager().isInAppSubsPurchased());
        assertEquals("NON_PAID_PLAN", stored("splash-plan", "appPlan"));
    }
}
