/*
 * Test support that sets up a logged-in, unpaid user and drives the tabbed screen and the screens
 * it starts. It opens activities through Robolectric controllers and keeps each one in a static
 * list, so that closeAll, called after each test, can destroy them. Waiting works by idling the
 * main looper with short sleeps between rounds, so background database loads can finish before a
 * view is read. The helpers for items, sections and cards scroll a list until the wanted row is
 * bound.
 */
package com.mivavik.nursingprep.ui.bottom;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;
import com.mivavik.nursingprep.NCLEXApp;
import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.model.user.User;
import com.mivavik.nursingprep.ui.home.HomeFragment;

import org.greenrobot.greendao.database.Database;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Test support (not a test): the tabbed screen as a logged-in, unpaid user whose free 24 hours are used up. */
public final class Tabs {

    public static DataManager data() {
        return ((NCLEXApp) RuntimeEnvironment.getApplication()).mDataManager;
    }

    /** What a login leaves behind: the account in the user store and its id and device in the preferences. */
    public static void login() {
        // The user record and the preferences use the same device, "home-device". The plan is
        // unpaid, and both the free 24 hours and the free plan are used up, so this user gets no
        // free access.
        User user = new User();
        user.setDeviceId("home-device");
        user.setAppPlan("NON_PAID_PLAN");
        user.setFreeTwentyFourHoursAvailed(true);
        user.setFreePlanCompleted(true);
        FirebaseDatabase.getInstance().getReference().child("users").child("home-user").setValue(user);
        // The preferences point at the same uuid under which the record was stored.
        data().setCurrentUserUuid("home-user");
        data().setCurrentUserDeviceId("home-device");
    }

    private static Database db(boolean content) {
        NCLEXApp app = (NCLEXApp) RuntimeEnvironment.getApplication();
        // true selects the content database, and false selects the ui database.
        return (content ? app.getComponent().getDaoMasterContent() : app.getComponent().getDaoMaster()).getDatabase();
    }

    public static void sql(boolean content, String sql) {
        Database db = db(content);
        db.execSQL(sql);
        // The database is closed after each statement, so each call opens a fresh one.
        db.close();
    }

    public static int count(boolean content, String sql) {
        Database db = db(content);
        Cursor c = db.rawQuery(sql, null);
        // A count query always returns one row, so the first column of the first row is the count.
        c.moveToFirst();
        int n = c.getInt(0);
        c.close();
        db.close();
        return n;
    }

    /** Idles the main looper until the condition holds, letting background work finish. */
    public static void until(BooleanSupplier done) {
        // Runs at most 200 rounds of one idle and a 25 ms sleep, so about 5000 ms of sleep in all.
        // If the condition still fails, assertTrue fails with no message.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Idles the main looper a few times with pauses for background threads. */
    public static void settle() {
        // Six rounds of 25 ms each give background threads about 150 ms.
        for (int i = 0; i < 6; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(25);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shared by all tests; closeAll empties it after each one.
     */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /** Starts the screen by its intent and waits for the home sections. */
    public static ActivityController<BottomTabsActivity> open() {
        ActivityController<BottomTabsActivity> controller = Robolectric.buildActivity(BottomTabsActivity.class).setup();
        opened.add(controller);
        // Waits until the home list has rows, then settles so the remaining work on the screen can
        // finish.
        until(() -> home(controller.get()).getAdapter().getItemCount() > 0);
        settle();
        return controller;
    }

    public static BottomTabsActivity start() {
        return open().get();
    }

    /** Starts the screen an intent names, as Android would. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // Unlike open, this does not wait for anything after setup.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Destroys the screens a test opened, as Android would, so none outlives its test. */
    public static void closeAll() {
        // Each step runs only if the lifecycle has not yet moved past that state, so screens that
        // are already paused, stopped or destroyed are wound down from where they are.
        for (ActivityController<?> controller : opened) {
            Lifecycle lifecycle = ((LifecycleOwner) controller.get()).getLifecycle();
            if (lifecycle.getCurrentState() == Lifecycle.State.RESUMED) {
                controller.pause();
            }
            if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                controller.stop();
            }
            if (lifecycle.getCurrentState() != Lifecycle.State.DESTROYED) {
                controller.destroy();
            }
        }
        opened.clear();
    }

    public static RecyclerView home(BottomTabsActivity tabs) {
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            // Returns the first HomeFragment found, even if it is hidden. If there is none, it
            // throws an AssertionError.
            if (f instanceof HomeFragment) {
                return f.getView().findViewById(R.id.recyclerview);
            }
        }
        throw new AssertionError("no home tab");
    }

    public static View item(RecyclerView list, int position) {
        // Scrolling is done first so that the row gets bound. The layout runs on the main looper,
        // so until idles until the holder exists.
        list.scrollToPosition(position);
        until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static View section(BottomTabsActivity tabs, int section) {
        return item(home(tabs), section);
    }

    public static View card(BottomTabsActivity tabs, int section, int card) {
        return item(section(tabs, section).findViewById(R.id.recyclerView), card);
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Every text the view shows, joined with "|". */
    public static String texts(View view) {
        // A TextView adds its text and a "|". A group adds what its children give, in order, and
        // any other view adds nothing. For example, a group holding "A" and "B" gives "A|B|".
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** The next activity the screen started (it must have started one). */
    public static Intent next(Activity activity) {
        // peek leaves the intent queued while waiting. get then removes it, so the next call finds
        // the following intent.
        until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    public static String started(Activity activity) {
        // Everything up to the last dot is removed; for example, ".ui.purchases.PurchaseActivity"
        // becomes "PurchaseActivity".
        return next(activity).getComponent().getShortClassName().replaceAll(".*\\.", "");
    }
}
