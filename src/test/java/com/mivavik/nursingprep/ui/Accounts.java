/*
 * Helpers that put the Robolectric device and the Firebase database in the state the account
 * screens expect. They also start activities, click views and read back what happened. Each helper
 * that sets off work idles the main looper afterwards, so callbacks posted there have run before
 * the caller asserts.
 */
package com.mivavik.nursingprep.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.mivavik.nursingprep.NCLEXApp;
import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.model.user.User;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Test support for the account screens: the device, user records in the database stand-in, screens and clicks. */
public final class Accounts {

    private Accounts() {
    }

    public static DataManager dataManager() {
        return ((NCLEXApp) RuntimeEnvironment.getApplication()).mDataManager;
    }

    public static void device(String id) {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, id);
    }

    public static User user(String uuid, String device, boolean loggedIn, boolean otpVerified) {
        User u = new User();
        u.setUuid(uuid);
        u.setFirebaseId(uuid);
        u.setEmail(uuid + "@example.com");
        u.setDeviceId(device);
        u.setAppPlan("Free");
        u.setLoggedIn(loggedIn);
        u.setOtpVerified(otpVerified);
        return u;
    }

    public static void store(User u) {
        // The record is written under users/<uuid>. This helper does not idle, so a caller that
        // needs the write finished must call idle.
        FirebaseDatabase.getInstance().getReference().child("users").child(u.getUuid()).setValue(u);
    }

    /** The value at users/uuid/field in the database stand-in. */
    public static Object stored(String uuid, String field) {
        // The listener writes into a one-element array, because an anonymous class can capture
        // only effectively final locals.
        Object[] value = new Object[1];
        FirebaseDatabase.getInstance().getReference().child("users").child(uuid).child(field)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        value[0] = snapshot.getValue(Object.class);
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                    }
                });
        // Idling lets a callback posted to the main looper run before the value is read. The
        // result stays null if no callback came, the node is empty or the read was cancelled.
        idle();
        return value[0];
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Clicks the view and lets the main looper run what the click started. */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** The class name of the next activity this one started, or null. */
    public static String next(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // getNextStartedActivity removes the intent it returns, so each call gives the following
        // started activity. It returns null once none are left.
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Whether a "Please wait" loading dialog is still up. */
    public static boolean loading() {
        // getShownDialogs still lists dialogs that have been dismissed, so isShowing decides
        // whether a loading dialog is really up.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ProgressDialog && dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }
}
