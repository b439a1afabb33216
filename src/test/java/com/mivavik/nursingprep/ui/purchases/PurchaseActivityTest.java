/*
 * Robolectric tests of the purchase screen. The helper purchaseScreenOf stores a logged-in,
 * verified account as the current user and opens the screen, and each test presses buy. With no
 * payment result queued, the purchase counts as cancelled and the plan stays Free. With one queued
 * through Checkout.setTestPaymentResult, the stored plan becomes paid for
 * PurchasePresenter.PLAN_VALIDITY_IN_MILLIS from the purchase date, the content unlocks and the
 * screen closes.
 */
package com.mivavik.nursingprep.ui.purchases;

import static com.mivavik.nursingprep.ui.Accounts.click;
import static com.mivavik.nursingprep.ui.Accounts.dataManager;
import static com.mivavik.nursingprep.ui.Accounts.start;
import static com.mivavik.nursingprep.ui.Accounts.store;
import static com.mivavik.nursingprep.ui.Accounts.stored;
import static com.mivavik.nursingprep.ui.Accounts.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.model.user.User;
import com.mivavik.questionManage.utils.Constants;
import com.razorpay.Checkout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PurchaseActivityTest {

    private static PurchaseActivity purchaseScreenOf(String uuid) {
        // The device id is derived from the uuid, so buyer-1 gets buyer-1-dev.
        User u = user(uuid, uuid + "-dev", true, true);
        store(u);
        dataManager().setCurrentUser(u);
        return start(PurchaseActivity.class);
    }

    @Test
    public void buyWithoutAPaymentLeavesThePlanUnpaid() {
        PurchaseActivity screen = purchaseScreenOf("buyer-1");
        click(screen, R.id.buy_button);
        assertEquals("Payment cancelled: no payment was made", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        // A cancelled checkout unlocks nothing and leaves the screen open for another try.
        assertFalse(dataManager().isAppPurchasedOrFreeFor24Hour());
        assertEquals("Free", stored("buyer-1", "appPlan"));
    }

    @Test
    public void paidPurchaseRecordsTheYearLongPaidPlanAndUnlocksTheContent() {
        PurchaseActivity screen = purchaseScreenOf("buyer-2");
        // Must be queued before the click, which completes checkout with this payment id.
        Checkout.setTestPaymentResult("pay_buyer_2");
        click(screen, R.id.buy_button);
        assertEquals(screen.getString(R.string.paywall_success), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        assertEquals(Constants.PAID_PLAN, stored("buyer-2", "appPlan"));
        // The stored end date minus the stored purchase date must equal the validity constant
        // exactly.
        assertEquals(PurchasePresenter.PLAN_VALIDITY_IN_MILLIS,
                (Long) stored("buyer-2", "purchaseDateEnd") - (Long) stored("buyer-2", "purchasedDate"));
        assertTrue(dataManager().isAppPurchasedOrFreeFor24Hour());
        assertTrue(Constants.paidAppPlan(dataManager().getCurrentUserAppPlan()));
    }
}
