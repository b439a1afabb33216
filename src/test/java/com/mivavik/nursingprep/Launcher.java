package com.mivavik.nursingprep;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.mivavik.questionManage.Screens;
import com.mivavik.questionManage.data.remote.VolleySingleton;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;

/**
 * Starts the app as Android does, on Robolectric: the launcher activity from the manifest (or the
 * activity named by -Dscreen=<class>), then every activity it starts in turn. Prints the screen it
 * reached with its visible text and saves it as target/screen.png. Not a test: run it with
 * mvn -B test -Dtest=Launcher -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launcher {

    /** Runs before the app starts, so the start's update check reaches the app's server stand-in. */
    @BeforeClass
    public static void startServer() throws Exception {
        VolleySingleton.serverBaseUrl = new AppServer().start();
    }

    @Test
    public void launch() throws Exception {
        // A device has an ANDROID_ID; Robolectric's has none until one is set.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "launcher-device");
        String screen = System.getProperty("screen");
        // -Dscreen takes a fully qualified activity class name. It skips the launcher activity and
        // whatever that would start.
        Intent intent = screen == null
                ? RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName())
                : new Intent().setClassName(RuntimeEnvironment.getApplication(), screen);
        Activity activity = start(intent);
        // At most ten hops, so activities that keep starting one another cannot loop forever.
        for (int hops = 0; hops < 10; hops++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            // An intent with no component, such as an implicit view intent, names no class to
            // build here, so the walk stops.
            if (next == null || next.getComponent() == null) {
                break;
            }
            System.out.println("-> " + next.getComponent().getClassName());
            activity = start(next);
        }
        System.out.println("SCREEN " + activity.getClass().getName());
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
        System.out.println("TEXT" + Screens.text(activity));
        Screens.png(activity, "target/screen.png");
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws Exception {
        // The cast is unchecked. A class that is not an Activity fails only when Robolectric tries
        // to build it.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup runs create, start, post-create, resume and visible, as a real launch does.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Idling runs what the activity posted while starting, so any activity it starts is
        // recorded before the loop looks.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
