/*
 * Drives the actions a slide offers beyond answering, under Robolectric: reporting a mistake to a
 * local AppServer, tapping a web view image to open a zoom screen, sharing, and the swipe and
 * bottom tips. It reuses the static helpers of SlidesActivityTest for starting, idling, paging and
 * polling. The helpers here open the first two questions of category 1.1, tap an option, and find
 * a dialog by tag among a page's fragments. The question flows here pick an option before
 * submitting.
 */
package com.mivavik.questionManage.activities.slideActivity;

import static com.mivavik.questionManage.activities.slideActivity.SlidesActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.ui.bottom.DataProvider;
import com.mivavik.questionManage.activities.ViewImageActivity;
import com.mivavik.questionManage.data.preferences.AppPreferences;
import com.mivavik.questionManage.data.remote.VolleySingleton;
import com.mivavik.questionManage.dialogFragments.ReportMistakeDialog;
import com.mivavik.questionManage.dialogFragments.SwipeHandTipDialog;
import com.mivavik.questionManage.dialogFragments.TipBottomDialog;
import com.mivavik.questionManage.utils.ResourceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.Map;

import server.AppServer;

/** What a slide offers besides studying: report, zoomed image, share, tips. */
@RunWith(RobolectricTestRunner.class)
public class SlideActionsTest {

    static SlidesActivity questions() {
        // Fills the static question list before the activity is built, as the question tests in
        // both files do, then opens the slides at index 0 in the unAnswered mode.
        ResourceManager.lastSelectedQuestions = DataProvider.getAllQuestionsWithPagination(app(), "1.1", "2", "", "0", "0");
        return start(SlidesActivity.getStartIntent(app(), "Fundamentals", "Questions", "unAnswered", 0));
    }

    static void pick(View page, int option) {
        ((RecyclerView) page.findViewById(R.id.rvOptions)).getChildAt(option).findViewById(R.id.rTitle).performClick();
        // Runs work the click posted to the main looper, such as a tip dialog, before the caller
        // checks for it.
        idle();
    }

    static Fragment shown(View page, String tag) {
        // The dialogs live in the child manager of the slide fragment, so this finds the fragment
        // whose root view is this very page.
        for (Fragment f : ((SlidesActivity) page.getContext()).getSupportFragmentManager().getFragments()) {
            if (f.getView() == page) {
                return f.getChildFragmentManager().findFragmentByTag(tag);
            }
        }
        // Callers read null as the dialog not being shown.
        return null;
    }

    @Test
    public void reportMistake_needsAMessage_thenPostsTheReportAndShowsTheReply() throws Exception {
        AppServer server = new AppServer();
        // The report POST now goes to the local server, where getReports can read what was sent.
        VolleySingleton.serverBaseUrl = server.start();
        try {
            SlidesActivity slides = questions();
            View page = page(slides, 0);
            pick(page, 0);
            page.findViewById(R.id.bSubmitAnswer).performClick();
            page.findViewById(R.id.flReport).performClick();
            idle();
            DialogFragment dialog = (DialogFragment) shown(page, ReportMistakeDialog.TAG);
            View form = dialog.getView();
            form.findViewById(R.id.tvSendReport).performClick();
            // An empty message only toasts; nothing reaches the server yet.
            assertEquals("Please enter a message", ShadowToast.getTextOfLatestToast());
            ((EditText) form.findViewById(R.id.etMessage)).setText("Option B is also right");
            ((EditText) form.findViewById(R.id.etCorrectAnswer)).setText("B");
            form.findViewById(R.id.tvSendReport).performClick();
            // The POST runs off the main thread, so waitFor polls for the success toast for about
            // five seconds.
            waitFor(() -> "Thank you, your report has been received.".equals(ShadowToast.getTextOfLatestToast()));
            Map<String, String> report = server.getReports().get(0);
            // CategoryId 1.1 and OrderId 1 identify the first question of the list.
            assertEquals("1.1", report.get("CategoryId"));
            assertEquals("1", report.get("OrderId"));
            assertEquals("Option B is also right", report.get("Message"));
            assertEquals("B", report.get("CorrectAnswer"));
            assertEquals(app().getString(R.string.app_name), report.get("AppName"));
        } finally {
            // Resets the static URL and stops the server even when an assertion fails, so later
            // tests do not post to a closed port.
            VolleySingleton.serverBaseUrl = null;
            server.stop();
        }
    }

    @Test
    public void imageTap_opensItZoomable_closeFinishes() throws Exception {
        SlidesActivity mnemonics = start(SlidesActivity.getStartIntentMnemonics(app(), "Cardiac Mnemonics", 0, "Mnemonics",
                DataProvider.getMnemonics(app(), "5.1")));
        WebView web = page(mnemonics, 0).findViewById(R.id.webViewData);
        String url = "file:///android_res/drawable/sample_image.png";
        // The shadow WebView cannot hit-test rendered content, so it is told that a tap lands on
        // an image with this URL.
        shadowOf(web).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, url));
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart form a tap; the slide turns it into an
        // intent for the zoom screen.
        web.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        web.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        Intent zoom = shadowOf(mnemonics).getNextStartedActivity();
        assertEquals(url, zoom.getStringExtra(ViewImageActivity.KEY_IMAGE_URL));

        ViewImageActivity image = Robolectric.buildActivity(ViewImageActivity.class, zoom).setup().get();
        android.widget.ImageView view = image.findViewById(R.id.ivImage);
        // The image loads asynchronously, so the drawable is polled for instead of read at once.
        waitFor(() -> view.getDrawable() != null);
        image.findViewById(R.id.tvClose).performClick();
        assertTrue(image.isFinishing());
    }

    @Test
    public void share_sendsTheStoreLinkToTheApp_orSaysItIsNotInstalled() {
        SlidesActivity slides = questions();
        View page = page(slides, 0);
        pick(page, 0);
        page.findViewById(R.id.bSubmitAnswer).performClick();
        page.findViewById(R.id.ivShareWhatsapp).performClick();
        Intent share = shadowOf(slides).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.whatsapp", share.getPackage());
        // The shared text ends with the store details link for the app's package.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.mivavik.nursingprep"));

        // With activity checks on, starting an intent nothing resolves throws, so the second share
        // button reaches its not-installed toast.
        shadowOf((android.app.Application) app()).checkActivities(true);
        page.findViewById(R.id.ivShareFacebook).performClick();
        assertEquals("Facebook not installed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tips_swipeTipOnTheFirstThreeSelections_bottomTipAfterSubmit() {
        SlidesActivity slides = questions();
        View page = page(slides, 0);
        for (int i = 0; i < 4; i++) {
            pick(page, i);
            DialogFragment swipeTip = (DialogFragment) shown(page, SwipeHandTipDialog.TAG);
            // The swipe tip shows on picks 0, 1 and 2 and not on pick 3, so the stored count stops
            // at 3.
            assertEquals(i < 3, swipeTip != null);
            if (swipeTip != null) {
                swipeTip.getView().performClick();
                idle();
            }
        }
        assertEquals(3, AppPreferences.from(app()).getTipsSwipeHandCount());
        page.findViewById(R.id.bSubmitAnswer).performClick();
        assertNull(shown(page, TipBottomDialog.TAG));
        // The bottom tip is posted with a delay: absent right after submit, present once the
        // looper clock moves 1500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNotNull(shown(page, TipBottomDialog.TAG));
        assertEquals(1, AppPreferences.from(app()).getTipShownCount());

        // A user who submits and leaves before the tip is due gets none.
        ActivityController<SlidesActivity> again = Robolectric.buildActivity(SlidesActivity.class, slides.getIntent()).setup();
        idle();
        pick(page(again.get(), 0), 0);
        page(again.get(), 0).findViewById(R.id.bSubmitAnswer).performClick();
        again.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // The stored count still rises from 1 to 2, although the activity was destroyed before the
        // delay ran out.
        assertEquals(2, AppPreferences.from(app()).getTipShownCount());
    }
}
