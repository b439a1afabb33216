/*
 * Drives the app's start-up content sync against local HTTP servers under Robolectric and checks
 * the rows it leaves in both of the app's databases. A static AppServer is started and filled
 * before any test runs, so the application's first onCreate asks it for updates. The first test
 * then points VolleySingleton.serverBaseUrl at a second server with changed records and calls
 * onCreate again. The sync runs off the main thread and reports through the main looper, so every
 * check first polls with waitFor. rows flattens query results into one string so whole rows can be
 * compared at once.
 */
package com.mivavik.nursingprep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;

import com.mivavik.nursingprep.ui.bottom.DataProvider;
import com.mivavik.questionManage.data.remote.VolleySingleton;

import org.greenrobot.greendao.database.Database;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import server.AppServer;

/**
 * The content update at start: NCLEXApp asks check_for_update.php, fetches latest_records.php and
 * hands the records to DataProvider's sync, which inserts new ones and updates present ones.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentUpdateTest {

    /**
     * Every record is filed under this date; the first test later expects the stored last-updated
     * date to be the day before it.
     */
    private static final String TODAY = LocalDate.now().toString();
    /**
     * Shared by every test in the class and stopped only in stopServer, so the records added in
     * serverHasNewRecords stay served for the whole class.
     */
    private static final AppServer server = new AppServer();

    /** Runs before the app starts, so the app's own first start asks this server for updates. */
    @BeforeClass
    public static void serverHasNewRecords() throws Exception {
        // start returns the base URL; it has to be set here, before the application is created, or
        // the first start would not reach this server.
        VolleySingleton.serverBaseUrl = server.start();
        // One record per content type. The bullet record is added last because the first test
        // waits on it as the sign that the whole batch is in.
        server.addRecord(TODAY, record("question", "1.1", "4", "Normal SpO2?", "95 to 100 percent."));
        server.addRecord(TODAY, record("quiz", "2.1", "3", "Normal blood pH?", "7.35 to 7.45."));
        server.addRecord(TODAY, record("terminology", "3.1", "3", "Apnea", "No breathing."));
        server.addRecord(TODAY, record("link", "8.1", "2", "https://example.org/more", "WebPage"));
        server.addRecord(TODAY, record("bullet", "6.2", "2", "<p>Wear gloves.</p>", ""));
    }

    @AfterClass
    public static void stopServer() {
        // Cleared before stopping so no later start reads the address of a stopped server.
        VolleySingleton.serverBaseUrl = null;
        server.stop();
    }

    /**
     * Builds one record in the key order the server sends it; nursingupdate picks the target
     * table. The same two text slots serve every type: for a link, question becomes LinkUrl and
     * rationale LinkType; for a terminology, Term and Explanation; for a bullet, question is the
     * Text. Options A and B are always filled, C to E are empty, and the answer is always B.
     */
    private static Map<String, String> record(String type, String categoryId, String order, String question,
                                              String rationale) {
        Map<String, String> r = new LinkedHashMap<>();
        r.put("CategoryId", categoryId);
        r.put("OrderId", order);
        r.put("nursingupdate", type);
        r.put("QuestionType", "mcq");
        r.put("Question", question);
        r.put("OptionA", "one");
        r.put("OptionB", "two");
        r.put("OptionC", "");
        r.put("OptionD", "");
        r.put("OptionE", "");
        r.put("AnswerKey", "B");
        r.put("Rationale", rationale);
        r.put("IsLocked", "0");
        return r;
    }

    /** All rows, cells joined by "|" and rows by ";". */
    static String rows(Database db, String sql, String... args) {
        // Example: two rows (a, b) and (c, d) give "a|b;c|d", and no rows give an empty string. A
        // null cell is appended as "null".
        StringBuilder s = new StringBuilder();
        try (Cursor c = db.rawQuery(sql, args)) {
            while (c.moveToNext()) {
                for (int i = 0; i < c.getColumnCount(); i++) {
                    // A row's first cell gets ";" only when something is already written, so the
                    // result never starts with a separator.
                    s.append(i == 0 ? (s.length() == 0 ? "" : ";") : "|").append(c.getString(i));
                }
            }
        }
        return s.toString();
    }

    /** Volley answers and AsyncTasks finish on other threads and report on the main looper. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of 50 ms, about ten seconds. Each round runs whatever has been posted
        // to the main looper, so callbacks from Volley and AsyncTasks can finish.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Fails the test when the condition never became true within those rounds.
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void startInsertsNewRecordsThenALaterStartUpdatesPresentOnes() throws Exception {
        NCLEXApp app = (NCLEXApp) RuntimeEnvironment.getApplication();
        // The ui database holds the progress table; content holds the question, quiz, terminology,
        // link and bullet rows.
        Database ui = app.getComponent().getDaoMaster().getDatabase();
        Database content = app.getComponent().getDaoMasterContent().getDatabase();
        // Records are synced in order, so the last one arriving means all have.
        waitFor(() -> !rows(content, "select Text from bullet where ParentCategoryId = '6.2' and ID = '2'").isEmpty());

        // After the sync, the stored last-updated date is one day before TODAY.
        assertEquals(LocalDate.now().minusDays(1).toString(), app.mDataManager.getLastUpdated());
        assertEquals("mcq|Normal SpO2?|one|two|B|95 to 100 percent.|0",
                rows(content, "select QuestionType, Question, OptionA, OptionB, AnswerKey, Rationale, IsLocked"
                        + " from question where CategoryId = '1.1' and `Order` = '4'"));
        // The quiz row gets default user state: Timer 60, zero Attempted, AnsweredCorrect and
        // UserTime, and UsersAnswers set to the same default the progress rows show.
        assertEquals("Normal blood pH?|7.35 to 7.45.|60|0|0|z|0", rows(content, "select Question, Rationale,"
                + " Timer, Attempted, AnsweredCorrect, UsersAnswers, UserTime from quiz where CategoryId = '2.1' and `Order` = '3'"));
        assertEquals("Apnea|No breathing.", rows(content, "select Term, Explanation from terminology where `Order` = '3'"));
        // The sync appends the new link after the one already stored under 8.1, so both rows come
        // back.
        assertEquals("https://example.org/exam-guide|WebPage;https://example.org/more|WebPage",
                rows(content, "select LinkUrl, LinkType from link where ParentCategoryId = '8.1'"));
        // Question, quiz and terminology records get a progress row, unanswered.
        assertEquals("question|1.1|4|0|0|0|0|z;quiz|2.1|3|0|0|0|0|z;terminology|3.1|3|0|0|0|0|z",
                rows(ui, "select * from progress where (CategoryId, `Order`) in (values ('1.1','4'),('2.1','3'),('3.1','3'))"));
        // The question and terminology lists show only items with a progress row in content.db.
        assertEquals(4, DataProvider.getAllQuestionsWithPagination(app, "1.1", "0", "", "0", "0").size());
        // Three terms are counted under 3.1, the synced one among them.
        assertEquals(3, DataProvider.getAllTerminologiesWithPagination(app, "3.1", null, "0", "0").size());

        // The user answers the new quiz; the server then changes a record of each type. A link
        // counts as present only where ui.db's progress table has a row for its key, which the
        // sync never writes for it, so such a row is given here for a sample link.
        HashMap<String, String> answer = new HashMap<>();
        // Keys as updatedQuizProgress reads them. The quiz is marked answered so the later check
        // can show that updating the record clears this state.
        answer.put("answeredCorrect", "1");
        answer.put("attempted", "1");
        answer.put("usersAnswers", "B");
        answer.put("userTime", "30");
        answer.put("categoryId", "2.1");
        answer.put("order", "3");
        DataProvider.updatedQuizProgress(app, answer);
        // Columns follow the layout Progress reads: TableName, CategoryId, Order, Ranking,
        // Bookmark, AnsweredCorrect, Attempted, UsersAnswers.
        ui.execSQL("insert into progress values ('link', '5.1', '1', '0', '0', '0', '0', 'z')");
        // A second server carries the changed records; the first keeps running until stopServer.
        AppServer changed = new AppServer();
        VolleySingleton.serverBaseUrl = changed.start();
        changed.addRecord(TODAY, record("question", "1.1", "4", "Normal SpO2 at rest?", "95 to 100."));
        changed.addRecord(TODAY, record("quiz", "2.1", "3", "Normal arterial pH?", "7.35-7.45."));
        changed.addRecord(TODAY, record("terminology", "3.1", "3", "Apnoea", "No breaths."));
        changed.addRecord(TODAY, record("link", "5.1", "1", "file:///android_res/drawable/sample_video.mp4", "Video"));
        changed.addRecord(TODAY, record("bullet", "6.1", "1", "<p>Count a full minute.</p>", ""));
        // Runs the start-up check again, which now reaches the changed server.
        app.onCreate();
        // Bullet 6.1/1 already exists, so the wait compares its text rather than testing whether a
        // row is there.
        waitFor(() -> rows(content, "select Text from bullet where ParentCategoryId = '6.1' and ID = '1'")
                .equals("<p>Count a full minute.</p>"));

        assertEquals("Normal SpO2 at rest?|95 to 100.", rows(content,
                "select Question, Rationale from question where CategoryId = '1.1' and `Order` = '4'"));
        // Updating a quiz also resets the user's state for it.
        assertEquals("Normal arterial pH?|7.35-7.45.|60|0|0|z|0", rows(content, "select Question, Rationale,"
                + " Timer, Attempted, AnsweredCorrect, UsersAnswers, UserTime from quiz where CategoryId = '2.1' and `Order` = '3'"));
        assertEquals("Apnoea|No breaths.", rows(content, "select Term, Explanation from terminology where `Order` = '3'"));
        assertEquals("file:///android_res/drawable/sample_video.mp4|Video",
                rows(content, "select LinkUrl, LinkType from link where ParentCategoryId = '5.1'"));
        // Updating a question keeps its single progress row; no second row is added.
        assertEquals("1", rows(ui, "select count(*) from progress where CategoryId = '1.1' and `Order` = '4'"));
        // The bullet is likewise updated in place, not duplicated.
        assertEquals("1", rows(content, "select count(*) from bullet where ParentCategoryId = '6.1' and ID = '1'"));
        ui.close();
        content.close();
        changed.stop();
    }

    @Test
    public void aRecordsReplyThatIsNoJsonLeavesTheAppRunning() throws Exception {
        NCLEXApp app = (NCLEXApp) RuntimeEnvironment.getApplication();
        // A server that says there is an update, then answers with an error page.
        HttpServer broken = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        AtomicBoolean recordsSent = new AtomicBoolean();
        broken.createContext("/", exchange -> {
            // The check request gets a JSON reply saying an update is due; any other path gets an
            // HTML page instead of records.
            boolean check = exchange.getRequestURI().getPath().endsWith("check_for_update.php");
            byte[] body = (check ? "{\"updateRequired\":true}" : "<html>Service Unavailable</html>")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
            // Turns true only after a non-check reply has been fully written and closed. Check
            // replies try to set false to false and change nothing.
            recordsSent.compareAndSet(false, !check);
        });
        broken.start();
        // Kept so the finally block can restore the address for later tests, even when the wait
        // fails.
        String before = VolleySingleton.serverBaseUrl;
        VolleySingleton.serverBaseUrl = "http://127.0.0.1:" + broken.getAddress().getPort() + "/";
        try {
            app.onCreate();
            waitFor(recordsSent::get);
            // About one more second of looper rounds so the app handles the HTML reply. No
            // assertion follows, so the test passes when these rounds end without an exception.
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
        } finally {
            VolleySingleton.serverBaseUrl = before;
            broken.stop(0);
        }
    }
}
