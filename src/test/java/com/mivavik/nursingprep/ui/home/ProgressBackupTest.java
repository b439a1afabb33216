/*
 * Robolectric tests of the progress restore and backup. Cloud storage points at a fresh temporary
 * folder per test, so the stored file can be written and read directly. signInAndPay takes a user
 * from the splash, through Home's sync button and a payment, back to a resumed Home, where the
 * restore starts; the tests then wait for its progress dialog to close. The first test seeds a
 * backup file and checks that it lands in both the ui and content databases. It then changes one
 * question, backs up again and reads the file back with Gson. The second test checks that an
 * absent file changes nothing.
 */
package com.mivavik.nursingprep.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.google.gson.Gson;
import com.mivavik.nursingprep.NCLEXApp;
import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.model.user.User;
import com.mivavik.nursingprep.ui.bottom.BottomTabsActivity;
import com.mivavik.nursingprep.ui.bottom.DataProvider;
import com.mivavik.nursingprep.ui.purchases.PurchaseActivity;
import com.mivavik.nursingprep.ui.splash.SplashActivity;
import com.mivavik.questionManage.data.remote.model.ProgressSyncObject;
import com.razorpay.Checkout;

import org.greenrobot.greendao.database.Database;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

/**
 * Progress backup to and restore from cloud storage (users/<uuid>/progressSyncFile.txt): the restore
 * runs once on the first Home visit with a paid plan, the backup from Home's sync button.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgressBackupTest {

    /**
     * JUnit gives each test a new empty folder and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    private final NCLEXApp app = (NCLEXApp) RuntimeEnvironment.getApplication();
    /**
     * Kept in a field so a test can reach the Home activity that signInAndPay resumed.
     */
    private ActivityController<BottomTabsActivity> tabs;

    /**
     * Polls up to 200 times; each round runs the main looper's queued tasks and sleeps 50 ms,
     * about 10 seconds in all. It then asserts the condition, so a timeout fails the test. The
     * sleep gives work on other threads time to post its results.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Returns the query result as text, e.g. rows (a,b) and (c,d) give 'a|b;c|d', and an empty
     * result gives ''. A SQL NULL comes back from getString as null and is appended as the text
     * 'null', while an empty string stays empty. Try-with-resources closes the cursor.
     */
    private static String rows(Database db, String sql) {
        StringBuilder s = new StringBuilder();
        try (Cursor c = db.rawQuery(sql, null)) {
            while (c.moveToNext()) {
                for (int i = 0; i < c.getColumnCount(); i++) {
                    // The first column of each row is prefixed with ';', except in the first row,
                    // where the builder is still empty; later columns get '|'.
                    s.append(i == 0 ? (s.length() == 0 ? "" : ";") : "|").append(c.getString(i));
                }
            }
        }
        return s.toString();
    }

    @Before
    public void emptyStorage() {
        // FirebaseStorage.folder is static, so it is set before each test to that test's own
        // folder.
        FirebaseStorage.folder = storage.getRoot();
    }

    @After
    public void defaultStorage() {
        // Cleared after each test because the static field outlives this test instance and its
        // deleted folder.
        FirebaseStorage.folder = null;
    }

    /**
     * Only builds the path; the file exists where a test writes it or a backup has run.
     */
    private File stored(String uuid) {
        return new File(storage.getRoot(), "users/" + uuid + "/progressSyncFile.txt");
    }

    /**
     * The device's account exists: the splash signs it in and opens the tabs. Home's sync button sends
     * the unpaid user to the purchase screen; after paying, the user is back on Home.
     */
    private void signInAndPay(String uuid) {
        // ANDROID_ID matches the record's deviceId, so the splash finds the account on this
        // device.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-" + uuid);
        User user = new User();
        user.setEmail(uuid + "@mail.example");
        user.setDeviceId("device-" + uuid);
        user.setLoggedIn(true);
        user.setOtpVerified(true);
        // The user is unpaid, with the free plan marked availed and completed, and the sync button
        // leads this user to purchase.
        user.setAppPlan("NON_PAID_PLAN");
        user.setFreeTwentyFourHoursAvailed(true);
        user.setFreePlanCompleted(true);
        FirebaseDatabase.getInstance().getReference().child("users").child(uuid).setValue(user);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The tabs are built from the intent the splash started, so they get the extras the splash
        // gave them.
        tabs = Robolectric.buildActivity(BottomTabsActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();

        tabs.get().findViewById(R.id.fabSync).performClick();
        Intent purchase = shadowOf(tabs.get()).getNextStartedActivity();
        assertEquals(PurchaseActivity.class.getName(), purchase.getComponent().getClassName());
        // Home is paused and stopped while the purchase screen is in front, then restarted and
        // resumed, so the return to Home goes through a resume.
        tabs.pause().stop();
        PurchaseActivity pay = Robolectric.buildActivity(PurchaseActivity.class, purchase).setup().get();
        Checkout.setTestPaymentResult("pay_" + uuid);
        pay.findViewById(R.id.buy_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A successful payment finishes the purchase screen.
        assertTrue(pay.isFinishing());
        tabs.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstPaidHomeVisitRestoresStoredProgress_syncButtonBacksItUp() throws Exception {
        // What an earlier backup stored: the progress of question 1.1/2 and the answer to quiz 2.1/1.
        File file = stored("uuid-back");
        file.getParentFile().mkdirs();
        // Gson maps these keys, spelled as they stand, onto ProgressSyncObject. The quiz lists
        // only four options.
        Files.write(file.toPath(), ("{\"progresses\":[{\"userId\":\"1\",\"serialNumber\":\"A\",\"tableName\":\"question\","
                + "\"categoryId\":\"1.1\",\"order\":\"2\",\"ranking\":\"3\",\"bookmarked\":\"1\",\"answeredCorrect\":\"1\"}],"
                + "\"quizzes\":[{\"categoryId\":\"2.1\",\"order\":\"1\",\"questionType\":\"mcq\","
                + "\"question\":\"Normal adult heart rate per minute?\",\"options\":[\"30-50\",\"60-100\",\"110-140\",\"150-180\"],"
                + "\"answerKey\":\"B\",\"rationale\":\"r\",\"timer\":\"60\",\"answeredCorrect\":\"1\",\"attempted\":\"1\","
                + "\"usersAnsweres\":\"B\",\"userTime\":\"42\"}]}").getBytes(StandardCharsets.UTF_8));

        signInAndPay("uuid-back");
        // The restore shows a ProgressDialog, and waiting for it to hide is how the test knows the
        // restore ended.
        Dialog syncing = ShadowDialog.getLatestDialog();
        assertTrue(syncing instanceof ProgressDialog);
        waitFor(() -> !syncing.isShowing());
        assertEquals("Progress synced successfully", ShadowToast.getTextOfLatestToast());
        Database ui = app.getComponent().getDaoMaster().getDatabase();
        Database content = app.getComponent().getDaoMasterContent().getDatabase();
        String progress = "select * from progress where CategoryId = '1.1' and `Order` = '2'";
        // The same progress row lands in both the ui and the content database.
        assertEquals("question|1.1|2|3|1|1|1|A", rows(ui, progress));
        assertEquals("question|1.1|2|3|1|1|1|A", rows(content, progress));
        // OptionE is empty because only four options were stored. The saved answer B and the time
        // 42 come through with the quiz.
        assertEquals("30-50|60-100|110-140|150-180||B|60|1|1|B|42", rows(content, "select OptionA, OptionB, OptionC,"
                + " OptionD, OptionE, AnswerKey, Timer, Attempted, AnsweredCorrect, UsersAnswers, UserTime"
                + " from quiz where CategoryId = '2.1' and `Order` = '1'"));

        // The user marks question 1.1/1 "don't know", then backs up from Home.
        HashMap<String, String> answer = new HashMap<>();
        answer.put("ranking", "1");
        answer.put("answered", "0");
        answer.put("flag_bookmarked", "0");
        answer.put("categoryId", "1.1");
        answer.put("order", "1");
        // Records question 1.1/1 with ranking 1; the next line polls the ui database until the row
        // shows it.
        DataProvider.updateQuestionProgress(app, answer);
        waitFor(() -> rows(ui, "select Ranking from progress where CategoryId = '1.1' and `Order` = '1'").equals("1"));
        // For a paid user the sync button now asks for confirmation instead of opening purchase.
        tabs.get().findViewById(R.id.fabSync).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for the toast that ends the backup before the file is read.
        waitFor(() -> "Progress synced!".equals(ShadowToast.getTextOfLatestToast()));

        ProgressSyncObject backup = new Gson().fromJson(new String(Files.readAllBytes(file.toPath()),
                StandardCharsets.UTF_8), ProgressSyncObject.class);
        // There are two progress rows: the new 1.1/1 with ranking 1 comes first, then the restored
        // 1.1/2 with ranking 3.
        assertEquals(2, backup.getProgresses().size());
        assertEquals("1", backup.getProgresses().get(0).getRanking());
        assertEquals("3", backup.getProgresses().get(1).getRanking());
        // The restored quiz answer survives the round trip with its answer and time.
        assertEquals(1, backup.getQuizzes().size());
        assertEquals("B", backup.getQuizzes().get(0).getUsersAnsweres());
        assertEquals("42", backup.getQuizzes().get(0).getUserTime());
        ui.close();
        content.close();
    }

    @Test
    public void withNothingStoredTheRestoreEndsAndLeavesProgressAsItWas() throws Exception {
        signInAndPay("uuid-none");
        Dialog syncing = ShadowDialog.getLatestDialog();
        // With no file stored for uuid-none, the restore still ends and reports success.
        waitFor(() -> !syncing.isShowing());
        assertEquals("Progress synced successfully", ShadowToast.getTextOfLatestToast());
        Database ui = app.getComponent().getDaoMaster().getDatabase();
        // count(*) over rows with any ranking or attempt gives '0', so the restore wrote no
        // progress.
        assertEquals("0", rows(ui, "select count(*) from progress where Ranking != '0' or Attempted != '0'"));
        ui.close();
    }
}
