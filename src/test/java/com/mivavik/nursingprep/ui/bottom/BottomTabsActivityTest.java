/*
 * Tests the tabbed main screen as the unpaid, logged-in user that Tabs.login stores. The tests
 * cover tab switching and titles, the promotional dialog being shown only once per foreground
 * period, and drilling into the progress tab with back and reselect. They also cover the resources
 * tab starting bullet slides, and a purchase through the purchase tab removing that tab and every
 * lock. Each test closes the screens it opened through Tabs.closeAll.
 */
package com.mivavik.nursingprep.ui.bottom;

import static com.mivavik.nursingprep.ui.bottom.Tabs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.arch.lifecycle.ProcessLifecycleOwnerInitializer;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mivavik.nursingprep.NCLEXApp;
import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.data.db.model.search.HomeCategory;
import com.mivavik.nursingprep.ui.home.HomeFragment;
import com.mivavik.nursingprep.ui.purchases.PurchaseActivity;
import com.mivavik.nursingprep.ui.resources.ResourcesFragment;
import com.mivavik.questionManage.fragments.progressTabFragment.ProgressTabFragment;
import com.razorpay.Checkout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BottomTabsActivityTest {

    @Before
    public void logIn() {
        Tabs.login();
    }

    @After
    public void close() {
        Tabs.closeAll();
    }

    private static String title(BottomTabsActivity tabs) {
        return tabs.getSupportActionBar().getTitle().toString();
    }

    private static Fragment shown(BottomTabsActivity tabs) {
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            // Only fragments in R.id.container count, so fragments hosted anywhere else are
            // skipped.
            if (f.isVisible() && f.getId() == R.id.container) {
                return f;
            }
        }
        return null;
    }

    private static RecyclerView progressList(BottomTabsActivity tabs) {
        // Assumes the progress tab is the fragment shown, because rvQuizAnswers is looked up in
        // its view.
        return shown(tabs).getView().findViewById(R.id.rvQuizAnswers);
    }

    @Test
    public void opensOnHomeAndSwitchesTabs() {
        BottomTabsActivity tabs = start();
        assertEquals("Nursing Prep", title(tabs));
        assertTrue(shown(tabs) instanceof HomeFragment);
        // The purchase tab is visible because the logged-in user has not paid.
        assertEquals(View.VISIBLE, tabs.findViewById(R.id.bb_menu_friends).getVisibility());

        tabs.findViewById(R.id.bb_menu_favorites).performClick();
        settle();
        assertEquals("My Progress", title(tabs));
        assertTrue(shown(tabs) instanceof ProgressTabFragment);

        tabs.findViewById(R.id.bb_menu_nearby).performClick();
        settle();
        assertEquals("Resources", title(tabs));
        assertTrue(shown(tabs) instanceof ResourcesFragment);

        tabs.findViewById(R.id.bb_menu_recents).performClick();
        settle();
        assertEquals("Nursing Prep", title(tabs));
        assertTrue(shown(tabs) instanceof HomeFragment);
    }

    private static Dialog promotion() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // The promotion is told apart from other dialogs by its purchaseButton.
            if (d.isShowing() && d.findViewById(R.id.purchaseButton) != null) {
                return d;
            }
        }
        return null;
    }

    @Test
    public void promotionShowsOnceUntilTheAppGoesToTheBackground() {
        // A new process: the flag starts set, and Android creates the manifest's providers (Robolectric does not).
        NCLEXApp.Companion.setShowPromotionalImage(true);
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        ActivityController<BottomTabsActivity> first = open();
        Dialog promotion = promotion();
        // The purchase button starts an ACTION_VIEW intent for the ebook store page and closes the
        // dialog.
        promotion.findViewById(R.id.purchaseButton).performClick();
        Intent store = shadowOf(first.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://ebookstore.example/view-all-ebooks/", store.getDataString());
        assertFalse(promotion.isShowing());

        // A second screen opened in the same process must not show the promotion again.
        ActivityController<BottomTabsActivity> second = open();
        assertNull(promotion());

        // Stopping both screens sends the process to the background. ProcessLifecycleOwner reports
        // that only after a short delay, so the looper is run a second ahead before the next open,
        // and that open shows the promotion again.
        second.pause().stop();
        first.pause().stop();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        open();
        promotion().findViewById(R.id.closeButton).performClick();
        assertNull(promotion());
    }

    @Test
    public void progressTabDrillsIntoASectionAndBackReturns() {
        // The screen comes back from its saved state (as after a rotation) and only the new one navigates.
        ActivityController<BottomTabsActivity> controller = open();
        // recreate rebuilds the activity from its saved state, and get now returns the new
        // instance, which the rest of the test uses.
        controller.recreate();
        BottomTabsActivity tabs = controller.get();
        tabs.findViewById(R.id.bb_menu_favorites).performClick();
        until(() -> progressList(tabs).getAdapter().getItemCount() == 3);
        View questions = item(progressList(tabs), 0);
        assertEquals("Practice Questions", text(questions, R.id.tvTitle));
        questions.findViewById(R.id.llHolder).performClick();
        // shown can be null while a fragment transaction is in progress, so that case is waited
        // out.
        until(() -> shown(tabs) != null && ((ProgressTabFragment) shown(tabs)).forSubCategories);
        assertEquals("Practice Questions", title(tabs));
        // Practice Questions holds two sections, and Fundamentals comes first.
        until(() -> progressList(tabs).getAdapter().getItemCount() == 2);
        assertEquals("Fundamentals", text(item(progressList(tabs), 0), R.id.tvTitle));

        // Back leaves the section list but stays on the progress tab.
        tabs.onBackPressed();
        settle();
        assertFalse(((ProgressTabFragment) shown(tabs)).forSubCategories);
        assertEquals("My Progress", title(tabs));

        // Tapping the selected tab again clears its stack.
        item(progressList(tabs), 1).findViewById(R.id.llHolder).performClick();
        until(() -> ((ProgressTabFragment) shown(tabs)).forSubCategories);
        tabs.findViewById(R.id.bb_menu_favorites).performClick();
        settle();
        assertFalse(((ProgressTabFragment) shown(tabs)).forSubCategories);

        // Back at a tab's root goes to the tab before; at the first tab it asks for a second press.
        tabs.onBackPressed();
        settle();
        // Back from the root of the progress tab goes to the home tab.
        assertTrue(shown(tabs) instanceof HomeFragment);
        tabs.onBackPressed();
        // The first back press on the home tab only shows a toast. The second one finishes the
        // activity.
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(tabs.isFinishing());
        tabs.onBackPressed();
        assertTrue(tabs.isFinishing());
    }

    @Test
    public void resourcesTabOpensTheResourceAsBulletSlides() {
        BottomTabsActivity tabs = start();
        tabs.findViewById(R.id.bb_menu_nearby).performClick();
        RecyclerView list = shown(tabs).getView().findViewById(R.id.recyclerview);
        // The resources tab uses R.id.recyclerview, not rvQuizAnswers, and holds two rows.
        until(() -> list.getAdapter().getItemCount() == 2);
        View row = item(list, 0);
        assertEquals("Useful Links", text(row, R.id.category));
        row.performClick();
        Intent slides = next(tabs);
        assertEquals("Bullet", slides.getStringExtra("requestType"));
        assertEquals("Useful Links", slides.getStringExtra("title"));
        assertEquals(1, slides.getParcelableArrayListExtra("nursing_bullet_arraylist").size());
    }

    @Test
    public void purchaseTabOpensPurchaseAndAPaidUserSeesTotalsWithoutLocks() {
        ActivityController<BottomTabsActivity> controller = open();
        BottomTabsActivity tabs = controller.get();
        tabs.findViewById(R.id.bb_menu_friends).performClick();
        // The purchase tab starts PurchaseActivity instead of switching the fragment shown.
        Intent purchase = next(tabs);
        assertEquals(PurchaseActivity.class.getName(), purchase.getComponent().getClassName());

        PurchaseActivity pay = launch(PurchaseActivity.class, purchase);
        Checkout.setTestPaymentResult("pay_home_1");
        pay.findViewById(R.id.buy_button).performClick();
        until(pay::isFinishing);
        // Pausing and resuming makes the screen check the plan again, which hides the purchase tab
        // on the screen that is already open.
        controller.pause().resume();
        settle();
        assertEquals(View.GONE, tabs.findViewById(R.id.bb_menu_friends).getVisibility());

        // A new screen opened after paying shows totals such as "5 in total" instead of free
        // counts. Its cards have no lock, and tapping one opens the slides rather than the
        // purchase screen.
        BottomTabsActivity paid = start();
        assertEquals(View.GONE, paid.findViewById(R.id.bb_menu_friends).getVisibility());
        assertEquals("5 in total", text(section(paid, 0), R.id.subheading));
        // Card 1 of section 0 is the one checked here as Pharmacology.
        View pharmacology = card(paid, 0, 1);
        assertEquals("2 in total", text(pharmacology, R.id.descrption));
        assertEquals(View.GONE, pharmacology.findViewById(R.id.lock).getVisibility());
        pharmacology.performClick();
        assertEquals("SlidesActivity", started(paid));
    }
}
