package com.mivavik.questionManage;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivavik.nursingprep.NCLEXApp;

import org.greenrobot.greendao.database.Database;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * Test helpers for the list screens: start an activity by its intent, let background loads and
 * the main looper finish, read visible text, tap list rows and set database state.
 */
public final class Screens {

    private Screens() {
    }

    /**
     * Cast so the DAO component is reachable (see sql).
     */
    public static NCLEXApp app() {
        return (NCLEXApp) RuntimeEnvironment.getApplication();
    }

    /** Idles the main looper until the condition holds (AsyncTasks and io work run on other threads). */
    public static void until(BooleanSupplier condition) {
        // 200 rounds of idle plus 20 ms sleep give other threads about 4 s before the final assert
        // fails.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // Idling runs only main-looper tasks. The sleep gives AsyncTask and io threads time to
            // post their results.
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // A condition that never held fails the test here instead of returning silently.
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Lets pending background work and posts finish when there is nothing specific to wait for. */
    public static void settle() {
        // No condition to check: 15 rounds, about 300 ms of sleep. Work longer than that may still
        // be running afterwards.
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        try {
            // The intent must name its component explicitly. An implicit intent has none and this
            // line throws.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup() takes the activity through create, start, resume and visible.
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            settle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** The visible text of the screen, " | "-separated. */
    public static String text(Activity activity) {
        StringBuilder text = new StringBuilder();
        collect(activity.getWindow().getDecorView(), text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        // INVISIBLE and GONE views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and EditTexts are TextViews, so their text is included too. That is why a typed
        // query shows up, as in "| cya | Cyanosis".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Each piece is prefixed, so texts A and B give " | A | B", with a leading separator.
            text.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /** Draws the screen and saves it as a PNG at path. */
    public static void png(Activity activity, String path) throws IOException {
        View root = activity.getWindow().getDecorView();
        // The decor view must already be laid out. A zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality value has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    public static int rows(Activity activity, int listId) {
        // The adapter's item count, not the number of rows laid out.
        return ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount();
    }

    /** Taps the view rowId (or the whole row) of the list's row at position. */
    public static void tapRow(Activity activity, int listId, int position, int rowId) {
        tapRow(activity.getWindow().getDecorView(), listId, position, rowId);
    }

    public static void tapRow(View screen, int listId, int position, int rowId) {
        RecyclerView list = screen.findViewById(listId);
        // A fixed 1000×3000 layout binds view holders for the rows that fit. A position outside
        // that area has no holder, and the next line throws.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // If the row has no view with rowId, the whole row is tapped.
        View target = row.findViewById(rowId);
        (target != null ? target : row).performClick();
        settle();
    }

    public static Intent next(Activity activity) {
        // getNextStartedActivity consumes the intent: a second call returns the following one, or
        // null.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Waits for the activity to start another one and returns that intent. */
    public static Intent awaitNext(Activity activity) {
        // peek leaves the intent in place, so next() below still returns it.
        until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return next(activity);
    }

    /** The simple class name of the next screen started, or null. */
    public static String nextScreen(Activity activity) {
        Intent intent = next(activity);
        // The package is stripped, so "a.b.PurchaseActivity" gives "PurchaseActivity". Returns
        // null when nothing was started or the intent named no component.
        return intent == null || intent.getComponent() == null ? null
                : intent.getComponent().getClassName().replaceAll(".*\\.", "");
    }

    /** Runs SQL on ui.db (ui true) or content.db, as a sync or an earlier session would leave them. */
    public static void sql(boolean ui, String sql, Object... args) {
        // ui true uses getDaoMaster; false uses getDaoMasterContent.
        Database db = ui ? app().getComponent().getDaoMaster().getDatabase()
                : app().getComponent().getDaoMasterContent().getDatabase();
        db.execSQL(sql, args);
        db.close();
    }
}
