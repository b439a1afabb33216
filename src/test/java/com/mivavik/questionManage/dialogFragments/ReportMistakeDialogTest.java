/*
 * Starts a local AppServer before each test and points the static VolleySingleton.serverBaseUrl at
 * it. It then sends reports from a question slide and from a quiz slide through
 * ReportMistakeDialog and compares the fields the server recorded. report opens the dialog, fills
 * it in and sends it. waitForReply keeps draining the main looper until the thank-you toast
 * appears, because the reply comes back through Volley rather than during the click.
 */
package com.mivavik.questionManage.dialogFragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.EditText;

import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.ui.bottom.DataProvider;
import com.mivavik.questionManage.activities.slideActivity.SlidesActivity;
import com.mivavik.questionManage.data.remote.VolleySingleton;
import com.mivavik.questionManage.utils.ResourceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

import server.AppServer;

/** A slide's "Report" sends the reader's message to feedback_api.php and shows the server's answer. */
@RunWith(RobolectricTestRunner.class)
public class ReportMistakeDialogTest {

    private final AppServer server = new AppServer();

    @Before
    public void startServer() throws Exception {
        // start returns the server's base URL, which is set before any activity is built so its
        // requests go to this server.
        VolleySingleton.serverBaseUrl = server.start();
    }

    @After
    public void stopServer() {
        // The static URL is cleared so later tests do not reach the stopped server.
        VolleySingleton.serverBaseUrl = null;
        server.stop();
    }

    /** Opens the report dialog of the slide on screen, fills it in and sends it. */
    private void report(Fragment slide, String message, String correctAnswer) {
        slide.getView().findViewById(R.id.flReport).performClick();
        // Lets the dialog fragment be added before it is looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog belongs to the slide's child fragment manager, not the activity's.
        ReportMistakeDialog dialog = (ReportMistakeDialog) slide.getChildFragmentManager()
                .findFragmentByTag(ReportMistakeDialog.TAG);
        ((EditText) dialog.getView().findViewById(R.id.etMessage)).setText(message);
        ((EditText) dialog.getView().findViewById(R.id.etCorrectAnswer)).setText(correctAnswer);
        dialog.getView().findViewById(R.id.tvSendReport).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void waitForReply() throws InterruptedException {
        String thanks = "Thank you, your report has been received.";
        // Tries up to 200 rounds of 50 ms, about 10 seconds in all. Each round runs whatever
        // Volley has posted to the main thread.
        for (int i = 0; i < 200 && !thanks.equals(ShadowToast.getTextOfLatestToast()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // If no reply arrived in time, this fails and shows the last toast.
        assertEquals(thanks, ShadowToast.getTextOfLatestToast());
    }

    private static Map<String, String> fields(String categoryId, String order, String message, String answer,
                                              String userId) {
        // Map equality ignores order. Keeping insertion order only makes failure messages list the
        // fields as they are built here.
        Map<String, String> f = new LinkedHashMap<>();
        f.put("CategoryId", categoryId);
        f.put("OrderId", order);
        f.put("Message", message);
        f.put("CorrectAnswer", answer);
        f.put("UserId", userId);
        f.put("AppName", "Nursing Prep");
        return f;
    }

    @Test
    public void questionSlideSendsReportOnlyWithAMessage() throws Exception {
        ResourceManager.lastSelectedQuestions = DataProvider.getAllQuestionsWithPagination(
                RuntimeEnvironment.getApplication(), "1.1", "0", "", "0", "0");
        SlidesActivity slides = Robolectric.buildActivity(SlidesActivity.class, SlidesActivity.getStartIntent(
                RuntimeEnvironment.getApplication(), "Fundamentals", "Questions", "unAnswered", 0)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment slide = slides.getSupportFragmentManager().getFragments().get(0);

        report(slide, "", "B");
        // An empty message is refused with a toast, and the dialog stays open, as the next lines
        // check.
        assertEquals("Please enter a message", ShadowToast.getTextOfLatestToast());
        ReportMistakeDialog dialog = (ReportMistakeDialog) slide.getChildFragmentManager()
                .findFragmentByTag(ReportMistakeDialog.TAG);
        assertTrue(dialog.isVisible());

        ((EditText) dialog.getView().findViewById(R.id.etMessage)).setText("Apply soap first.");
        dialog.getView().findViewById(R.id.tvSendReport).performClick();
        waitForReply();
        // Only one report reached the server, because the refused attempt sent nothing.
        assertEquals(1, server.getReports().size());
        // OrderId "1" is the first slide of category "1.1".
        assertEquals(fields("1.1", "1", "Apply soap first.", "B", "test@mail.example"), server.getReports().get(0));
    }

    @Test
    public void quizSlideSendsReport() throws Exception {
        ResourceManager.quizzes = DataProvider.getQuizzes(RuntimeEnvironment.getApplication(), "2.1");
        SlidesActivity slides = Robolectric.buildActivity(SlidesActivity.class, SlidesActivity.getStartIntentContinueQuiz(
                RuntimeEnvironment.getApplication(), 0, "Practice Quiz", "Quiz", true)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        report(slides.getSupportFragmentManager().getFragments().get(0), "Typo in option B.", "");
        waitForReply();
        // An empty correct answer is still sent, as an empty field.
        assertEquals(fields("2.1", "1", "Typo in option B.", "", "test@gmail.com"), server.getReports().get(0));
    }
}
