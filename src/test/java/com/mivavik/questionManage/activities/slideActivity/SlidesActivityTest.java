/*
 * Exercises SlidesActivity under Robolectric across the slide kinds it opens: questions,
 * terminology, dictionary, help, more, mnemonics, bullets and quizzes. Each test fills a static
 * list in ResourceManager or passes data in the intent, starts the activity, reads slide views
 * through page, and checks the UI and the progress table, which uiProgress queries directly.
 * Stored values are written off the main thread, so checks on them go through waitFor. Delayed UI
 * work such as card flips and closing warnings is moved on with the looper's idleFor.
 * SlideActionsTest reuses the static helpers.
 */
package com.mivavik.questionManage.activities.slideActivity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.mivavik.nursingprep.NCLEXApp;
import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.data.db.model.questions.Question;
import com.mivavik.nursingprep.data.db.model.questions.Terminology;
import com.mivavik.nursingprep.ui.bottom.DataProvider;
import com.mivavik.questionManage.Screens;
import com.mivavik.questionManage.activities.DetailsActivity;
import com.mivavik.questionManage.utils.ResourceManager;

import org.greenrobot.greendao.database.Database;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/** Study slides: questions, terminology cards, bookmarks and the reading modes. */
@RunWith(RobolectricTestRunner.class)
public class SlidesActivityTest {

    static Context app() {
        // The tests cast this application to NCLEXApp to reach its database.
        return RuntimeEnvironment.getApplication();
    }

    static void idle() {
        // Runs only tasks already due on the main looper; delayed posts stay queued until idleFor
        // moves the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets AsyncTasks and Rx io work finish, running the main looper meanwhile. */
    static void waitFor(Callable<Boolean> done) throws Exception {
        // Polls up to 250 times with 20 ms sleeps, about five seconds, idling between tries so
        // results posted back to the main thread arrive.
        for (int i = 0; i < 250 && !done.call(); i++) {
            idle();
            Thread.sleep(20);
        }
        idle();
        // One last idle and check, so a timeout fails the assert instead of returning quietly.
        assertTrue(done.call());
    }

    static SlidesActivity start(Intent intent) {
        // setup takes the activity through create, start and resume; the idle lets the pager's
        // posted page setup run.
        SlidesActivity activity = Robolectric.buildActivity(SlidesActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    static View page(SlidesActivity activity, int index) {
        // Casts the entry in the activity's slides list to a fragment and returns its root view,
        // which is null for a page the pager has not created.
        return ((Fragment) activity.slides.get(index)).getView();
    }

    static String uiProgress(String column, String categoryId, String order) {
        // Reads the progress table straight from the greenDAO database; the column is concatenated
        // into the SQL while the ids are bound, and Order is quoted because it is an SQL keyword.
        Database db = ((NCLEXApp) app()).getComponent().getDaoMaster().getDatabase();
        android.database.Cursor c = db.rawQuery("select " + column + " from progress where CategoryId = ? and `Order` = ?",
                new String[]{categoryId, order});
        try {
            // Null when no progress row exists yet; otherwise the first row's value as text, such
            // as 3 for a card ranked know.
            return c.moveToFirst() ? c.getString(0) : null;
        } finally {
            c.close();
            // Each call closes both the cursor and the database handle.
            db.close();
        }
    }

    static String loaded(View webView) {
        ShadowWebView web = shadowOf((android.webkit.WebView) webView);
        // Content given through loadDataWithBaseURL wins over a plain URL load, so question HTML
        // comes back as data and a link slide as its URL.
        return web.getLastLoadDataWithBaseURL() != null ? web.getLastLoadDataWithBaseURL().data : web.getLastLoadedUrl();
    }

    @Test
    public void questions_answerShowsResultAndRationale_rankingSavesProgressAndMovesOn() throws Exception {
        // As QuestionDetailsFragment does for an unpaid user: the free unlocked questions of 1.1.
        ArrayList<Question> questions = DataProvider.getAllQuestionsWithPagination(app(), "1.1", "2", "", "0", "0");
        ResourceManager.lastSelectedQuestions = questions;
        SlidesActivity slides = start(SlidesActivity.getStartQuestionsWithPaginationIntent(app(), "Fundamentals",
                "Questions", "unAnswered", "1.1", questions.size(), -1, ""));
        // The counter shows position plus one over the total, so the first of two questions reads
        // 1 of 2.
        assertEquals("1 of 2", slides.binding.tvCount.getText().toString());

        View first = page(slides, 0);
        assertEquals("Which hand hygiene step comes first?", loaded(first.findViewById(R.id.cwvQuestionStatement)));
        // Submit stays disabled until an option is chosen.
        assertFalse(first.findViewById(R.id.bSubmitAnswer).isEnabled());
        ((RecyclerView) first.findViewById(R.id.rvOptions)).getChildAt(1).findViewById(R.id.rTitle).performClick();
        first.findViewById(R.id.bSubmitAnswer).performClick();
        idle();
        assertEquals(View.VISIBLE, first.findViewById(R.id.llAnswerIncorrectView).getVisibility());
        assertTrue(loaded(first.findViewById(R.id.webExplainations)).startsWith("Hands are wetted before soap is applied."));
        // Don't know ranks the card and pages on to index 1.
        first.findViewById(R.id.llDontKnow).performClick();
        idle();
        assertEquals(1, slides.binding.vpQuestions.getCurrentItem());
        // Ranking clears the choice on the card it leaves.
        assertFalse(((android.widget.RadioButton) ((RecyclerView) first.findViewById(R.id.rvOptions)).getChildAt(1)
                .findViewById(R.id.rTitle)).isChecked());
        // doNotKnow counts cards ranked that way in this session: one so far.
        assertEquals(1f, slides.doNotKnow, 0);
        waitFor(() -> "1".equals(uiProgress("Ranking", "1.1", "1")));
        // Don't know stores ranking 1, and the wrong answer stores AnsweredCorrect 0, for order 1.
        assertEquals("0", uiProgress("AnsweredCorrect", "1.1", "1"));

        // The second is "select all that apply": ticking both right boxes passes it.
        View second = page(slides, 1);
        assertEquals("Select all that apply", ((TextView) second.findViewById(R.id.tvQuestion)).getText().toString());
        RecyclerView options = second.findViewById(R.id.rvOptions);
        // Boxes 0 and 2 are the right pair; both must be ticked for the correct view.
        options.getChildAt(0).findViewById(R.id.cbTitle).performClick();
        options.getChildAt(2).findViewById(R.id.cbTitle).performClick();
        second.findViewById(R.id.bSubmitAnswer).performClick();
        idle();
        assertEquals(View.VISIBLE, second.findViewById(R.id.llAnswerCorrectView).getVisibility());
        second.findViewById(R.id.llKnow).performClick();
        idle();
        // Know on the last card finishes the activity instead of paging on.
        assertTrue(slides.isFinishing());
        waitFor(() -> "3".equals(uiProgress("Ranking", "1.1", "2")));
        // Know stores ranking 3 and the correct answer stores 1 for order 2.
        assertEquals("1", uiProgress("AnsweredCorrect", "1.1", "2"));
    }

    @Test
    public void questions_explanationsLoadAsWritten_thoseWithAVideoResolveInTheAssetFolder() {
        String rationale = "UPDATE question SET Rationale = ? WHERE CategoryId = '1.1' AND `Order` = ?";
        // The rationales of orders 1 and 2 are rewritten before the list is loaded, so the slides
        // read the new text.
        Screens.sql(false, rationale, "Over 50% of cases #1", "1");
        Screens.sql(false, rationale, "<video src=\"file:///android_res/drawable/sample_video.mp4\">", "2");
        ResourceManager.lastSelectedQuestions = DataProvider.getAllQuestionsWithPagination(app(), "1.1", "2", "", "0", "0");
        SlidesActivity slides = start(SlidesActivity.getStartIntent(app(), "Fundamentals", "Questions", "unAnswered", 0));
        // Percent and hash signs pass through unchanged, and a line break follows the text.
        assertTrue(loaded(page(slides, 0).findViewById(R.id.webExplainations)).startsWith("Over 50% of cases #1 <br> "));
        // A rationale with a video tag is loaded with the asset videos folder as its base URL, so
        // relative paths resolve there.
        assertEquals("file:///android_asset/videos/", shadowOf((android.webkit.WebView) page(slides, 1)
                .findViewById(R.id.webExplainations)).getLastLoadDataWithBaseURL().baseUrl);
    }

    @Test
    public void terminology_cardFlipsToExplanation_rankingCountsAndSaves() throws Exception {
        // As TerminologyDetailsFragment does for a leaf: its filter label, not the slides' name.
        ArrayList<Terminology> terms = DataProvider.getTerminology(app(), "3.1", "");
        ResourceManager.terminologies = terms;
        // Opens at index 0 with the UNANSWERED filter and the list size as the count.
        SlidesActivity slides = start(SlidesActivity.getStartIntentTerminology(app(), "Basic Terms", 0, "Terminology",
                "3.1", terms.size(), "UNANSWERED", ""));
        View card = page(slides, 0);
        assertEquals("Tachycardia", ((TextView) card.findViewById(R.id.tvStatementFront)).getText().toString());
        card.findViewById(R.id.tvStatementFront).performClick();
        // The tap flips the card with an animation; one second of looper time lets it end before
        // the back is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("A heart rate above 100 beats a minute.",
                ((TextView) card.findViewById(R.id.tvExplanationBack)).getText().toString());
        card.findViewById(R.id.llKnow).performClick();
        idle();
        assertEquals(1, slides.binding.vpQuestions.getCurrentItem());
        assertEquals(1f, slides.know, 0);
        // The in-memory progress is already 3, while the database write is still being waited for.
        assertEquals("3", terms.get(0).getProgress().getRanking());
        waitFor(() -> "3".equals(uiProgress("Ranking", "3.1", "1")));

        View last = page(slides, 1);
        // The second card is flipped by tapping its card view rather than the statement text.
        last.findViewById(R.id.cvFront).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        last.findViewById(R.id.llDontKnow).performClick();
        idle();
        assertTrue(slides.isFinishing());
        // Don't know on the last card finishes and stores ranking 1 for order 2.
        waitFor(() -> "1".equals(uiProgress("Ranking", "3.1", "2")));
    }

    @Test
    public void bookmarks_questionStarAndMenu_termMenu_dictionaryCard() throws Exception {
        ResourceManager.lastSelectedQuestions = DataProvider.getAllQuestionsWithPagination(app(), "1.1", "2", "", "0", "0");
        SlidesActivity questions = start(SlidesActivity.getStartIntent(app(), "Fundamentals", "Questions", "unAnswered", 0));
        page(questions, 0).findViewById(R.id.ivBookmark).performClick();
        // The star on the question page stores Bookmark 1.
        waitFor(() -> "1".equals(uiProgress("Bookmark", "1.1", "1")));
        MenuItem star = questions.binding.tbQuestions.getMenu().findItem(R.id.action_bookmark);
        // The toolbar item's title follows the bookmark state as yes or no; clicking the item
        // turns it back to 0.
        assertEquals("yes", star.getTitle().toString());
        questions.findViewById(R.id.action_bookmark).performClick();
        waitFor(() -> "0".equals(uiProgress("Bookmark", "1.1", "1")));
        assertEquals("no", star.getTitle().toString());

        ResourceManager.terminologies = DataProvider.getTerminology(app(), "3.2", "");
        SlidesActivity terms = start(SlidesActivity.getStartIntentTerminology(app(), "Advanced Terms", 0, "Terminology",
                "3.2", 2, "UNANSWERED", ""));
        // Terminology slides are bookmarked through the toolbar item.
        terms.findViewById(R.id.action_bookmark).performClick();
        waitFor(() -> "1".equals(uiProgress("Bookmark", "3.2", "1")));

        // As DictionaryDetailsFragment opens the second entry of 4.1.
        SlidesActivity dictionary = start(SlidesActivity.getStartIntentDictionary(app(), "Medical Dictionary",
                "Dictionary", "4.1", 1, "0").putExtra("query", ""));
        // Opening at index 1 of the three entries of 4.1 gives 2 of 3.
        assertEquals("2 of 3", dictionary.binding.tvCount.getText().toString());
        View entry = page(dictionary, 1);
        assertEquals("Bradypnea", ((TextView) entry.findViewById(R.id.tvTerm)).getText().toString());
        entry.findViewById(R.id.cvBookmark).performClick();
        // Once stored, the bookmark makes the query with 1 as its last argument return one entry.
        waitFor(() -> DataProvider.getDictionaries(app(), "4.1", "", "1").size() == 1);
    }

    /** Swipes to the next slide and back, which prepares the slide's menu again. */
    private static void awayAndBack(SlidesActivity slides) {
        slides.binding.vpQuestions.setCurrentItem(1);
        // Each idle lets the page change run before the next move, so the menu is prepared for
        // slide 1 and then again for slide 0.
        idle();
        slides.binding.vpQuestions.setCurrentItem(0);
        idle();
    }

    @Test
    public void bookmarks_stayWhenTheSlideIsRankedAfterSwipingAwayAndBack() throws Exception {
        ResourceManager.terminologies = DataProvider.getTerminology(app(), "3.1", "");
        SlidesActivity terms = start(SlidesActivity.getStartIntentTerminology(app(), "Basic Terms", 0, "Terminology",
                "3.1", 2, "UNANSWERED", ""));
        terms.findViewById(R.id.action_bookmark).performClick();
        waitFor(() -> "1".equals(uiProgress("Bookmark", "3.1", "1")));
        awayAndBack(terms);
        // The menu prepared again still shows the bookmark.
        assertEquals("yes", terms.binding.tbQuestions.getMenu().findItem(R.id.action_bookmark).getTitle().toString());
        page(terms, 0).findViewById(R.id.tvStatementFront).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        page(terms, 0).findViewById(R.id.llKnow).performClick();
        waitFor(() -> "3".equals(uiProgress("Ranking", "3.1", "1")));
        // The ranking write leaves the stored bookmark at 1.
        assertEquals("1", uiProgress("Bookmark", "3.1", "1"));

        ResourceManager.lastSelectedQuestions = DataProvider.getAllQuestionsWithPagination(app(), "1.1", "2", "", "0", "0");
        SlidesActivity questions = start(SlidesActivity.getStartIntent(app(), "Fundamentals", "Questions", "unAnswered", 0));
        page(questions, 0).findViewById(R.id.ivBookmark).performClick();
        waitFor(() -> "1".equals(uiProgress("Bookmark", "1.1", "1")));
        awayAndBack(questions);
        View first = page(questions, 0);
        ((RecyclerView) first.findViewById(R.id.rvOptions)).getChildAt(0).findViewById(R.id.rTitle).performClick();
        first.findViewById(R.id.bSubmitAnswer).performClick();
        idle();
        first.findViewById(R.id.llKnow).performClick();
        waitFor(() -> "3".equals(uiProgress("Ranking", "1.1", "1")));
        assertEquals("1", uiProgress("Bookmark", "1.1", "1"));
    }

    /** Picks the list's filter tag, which counts one item, and starts what its Quick Start opens. */
    private static void quickStart(DetailsActivity list, int filterId, String filter) {
        list.findViewById(filterId).performClick();
        // The filter is applied once the screen text lists it with one item; Quick Start then
        // fills the static lists with what it opens.
        Screens.until(() -> Screens.text(list).contains("Filter - " + filter + " | Quick Start - 1 Items"));
        list.findViewById(R.id.bQuickStart).performClick();
        Screens.awaitNext(list);
    }

    @Test
    public void rankedAndBookmarkedSlides_areWhatTheListsQuickStartOpens() {
        ResourceManager.terminologies = DataProvider.getTerminology(app(), "3.1", "");
        SlidesActivity terms = start(SlidesActivity.getStartIntentTerminology(app(), "Basic Terms", 0, "Terminology",
                "3.1", 2, "UNANSWERED", ""));
        page(terms, 0).findViewById(R.id.tvStatementFront).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Tachycardia, the first card of 3.1, is ranked know and the pager moves on, so the
        // bookmark click below lands on the second card, Dyspnea.
        page(terms, 0).findViewById(R.id.llKnow).performClick();
        idle();
        terms.findViewById(R.id.action_bookmark).performClick();
        ResourceManager.lastSelectedQuestions = DataProvider.getAllQuestionsWithPagination(app(), "1.1", "2", "", "0", "0");
        SlidesActivity questions = start(SlidesActivity.getStartIntent(app(), "Fundamentals", "Questions", "unAnswered", 0));
        // Not waited on: the list screens below poll until their counts show.
        page(questions, 0).findViewById(R.id.ivBookmark).performClick();

        // DetailsActivity reads the subcategory views of category 3 from this static field, so it
        // is set first.
        ResourceManager.lastSelectedSubCategoryViews = DataProvider.getMainSubCategoryViews(app(), "3");
        DetailsActivity termList = Screens.start(DetailsActivity.getStartIntentWithSubCategoryViews(app(), "Terminology", "Terminology"));
        quickStart(termList, R.id.btn_filter_know, "KNOW");
        // Only the known card passes the KNOW filter.
        assertEquals(1, ResourceManager.terminologies.size());
        assertEquals("Tachycardia", ResourceManager.terminologies.get(0).getTerm());
        quickStart(termList, R.id.btn_filter_bookmark, "BOOKMARKED");
        assertEquals(1, ResourceManager.terminologies.size());
        assertEquals("Dyspnea", ResourceManager.terminologies.get(0).getTerm());

        DetailsActivity questionList = Screens.start(DetailsActivity.getStartIntent(app(), "1", "Practice Questions", "question", "Questions"));
        quickStart(questionList, R.id.btn_filter_bookmark, "BOOKMARKED");
        // Only the starred first question of 1.1 passes the BOOKMARKED filter.
        assertEquals(1, ResourceManager.lastSelectedQuestions.size());
        assertEquals("Which hand hygiene step comes first?", ResourceManager.lastSelectedQuestions.get(0).getQuestion());
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void helpSlides_showTheHelpPageUnderItsCategory_doneFinishes() {
        // Help slides get their pages and the categories of 7 through the intent.
        SlidesActivity help = start(SlidesActivity.getStartIntentHelp(app(), DataProvider.getHelpSlidesData(app(), "7"),
                DataProvider.getMainCategories(app(), "7"), 0, "Help", "Resources"));
        View slide = page(help, 0);
        assertEquals("Using the App", text(slide, R.id.tvTitle));
        assertTrue(loaded(slide.findViewById(R.id.htmlData)).startsWith("<h3>Welcome</h3>"));
        slide.findViewById(R.id.bNext).performClick();
        idle();
        // Next on a help slide pages on instead of finishing.
        assertEquals(1, help.binding.vpQuestions.getCurrentItem());
        slide = page(help, 1);
        assertEquals("Study Tips", text(slide, R.id.tvTitle));
        // On the last help slide the next button reads Done and finishes.
        assertEquals("Done", text(slide, R.id.bNext));
        slide.findViewById(R.id.bNext).performClick();
        assertTrue(help.isFinishing());
    }

    @Test
    public void moreSlides_loadTheLinkUnderItsCategoryName() {
        SlidesActivity more = start(SlidesActivity.getStartIntentMore(app(), DataProvider.getMoreSlideData(app(), "8", "link"),
                DataProvider.getMainCategories(app(), "8"), 0, "More", "Help"));
        View slide = page(more, 0);
        assertEquals("About the Exam", text(slide, R.id.tvTitle));
        // A link slide loads its URL rather than HTML.
        assertEquals("https://example.org/exam-guide", loaded(slide.findViewById(R.id.htmlData)));
    }

    @Test
    public void mnemonicSlides_hideTheCounterAndLoadTheLink() {
        SlidesActivity mnemonics = start(SlidesActivity.getStartIntentMnemonics(app(), "Cardiac Mnemonics", 0, "Mnemonics",
                DataProvider.getMnemonics(app(), "5.1")));
        // Mnemonic slides hide the progress view.
        assertEquals(View.GONE, mnemonics.binding.progressView.getVisibility());
        View slide = page(mnemonics, 0);
        // The statement shows the title passed in the intent.
        assertEquals("Cardiac Mnemonics", text(slide, R.id.tvQuestionStatement));
        assertEquals("file:///android_res/drawable/sample_image.png", loaded(slide.findViewById(R.id.webViewData)));
    }

    @Test
    public void bulletSlides_textThenLocalVideo_playTapStartsIt() {
        SlidesActivity bullets = start(SlidesActivity.getStartIntentNursingBullets(app(), "Vital Signs", 0, "Bullet",
                DataProvider.getNursingBullets(app(), "6.1", "bullet")));
        View text = page(bullets, 0);
        assertTrue(loaded(text.findViewById(R.id.webView)).contains("count for a full minute"));
        text.findViewById(R.id.bNext).performClick();
        idle();
        // The bar reads 2 once the second slide is shown.
        assertEquals(2, bullets.binding.pbCount.getProgress());
        View video = page(bullets, 1);
        android.widget.VideoView player = video.findViewById(R.id.vvVideo);
        assertEquals(View.VISIBLE, ((View) player.getParent()).getVisibility());
        // The video comes from a raw resource through an android.resource URI made of the package
        // and the resource id.
        assertEquals("android.resource://com.mivavik.nursingprep/" + R.raw.sample_video,
                shadowOf(player).getVideoURIString());
        video.findViewById(R.id.ivPlay).performClick();
        assertEquals(org.robolectric.shadows.ShadowVideoView.START, shadowOf(player).getCurrentVideoState());
        // Play starts the player and hides its own button.
        assertEquals(View.GONE, video.findViewById(R.id.ivPlay).getVisibility());
    }

    /** Starts the slides, rotates the screen and gives back the first slide the pager shows then. */
    private static View rotated(Intent intent) {
        ActivityController<SlidesActivity> slides = Robolectric.buildActivity(SlidesActivity.class, intent).setup();
        idle();
        // recreate destroys and rebuilds the activity as a rotation does, and the idle lets the
        // pager restore its pages.
        slides.recreate();
        idle();
        // The first fragment in the rebuilt manager is the one taken as the first slide shown.
        return slides.get().getSupportFragmentManager().getFragments().get(0).getView();
    }

    @Test
    public void slides_keepWhatTheyShowWhenTheScreenIsRotated() {
        ResourceManager.lastSelectedQuestions = DataProvider.getAllQuestionsWithPagination(app(), "1.1", "2", "", "0", "0");
        View question = rotated(SlidesActivity.getStartIntent(app(), "Fundamentals", "Questions", "unAnswered", 0));
        assertEquals("Which hand hygiene step comes first?", loaded(question.findViewById(R.id.cwvQuestionStatement)));
        ResourceManager.terminologies = DataProvider.getTerminology(app(), "3.2", "");
        assertEquals("Anasarca", text(rotated(SlidesActivity.getStartIntentTerminology(app(), "Advanced Terms", 0,
                "Terminology", "3.2", 2, "UNANSWERED", "")), R.id.tvStatementFront));
        assertEquals("Abdomen", text(rotated(SlidesActivity.getStartIntentDictionary(app(), "Medical Dictionary",
                "Dictionary", "4.1", 0, "0").putExtra("query", "")), R.id.tvTerm));
        assertEquals("Using the App", text(rotated(SlidesActivity.getStartIntentHelp(app(), DataProvider.getHelpSlidesData(app(), "7"),
                DataProvider.getMainCategories(app(), "7"), 0, "Help", "Resources")), R.id.tvTitle));
        assertEquals("About the Exam", text(rotated(SlidesActivity.getStartIntentMore(app(), DataProvider.getMoreSlideData(app(), "8", "link"),
                DataProvider.getMainCategories(app(), "8"), 0, "More", "Help")), R.id.tvTitle));
        assertEquals("file:///android_res/drawable/sample_image.png", loaded(rotated(SlidesActivity.getStartIntentMnemonics(app(),
                "Cardiac Mnemonics", 0, "Mnemonics", DataProvider.getMnemonics(app(), "5.1"))).findViewById(R.id.webViewData)));
        assertTrue(loaded(rotated(SlidesActivity.getStartIntentNursingBullets(app(), "Vital Signs", 0, "Bullet",
                DataProvider.getNursingBullets(app(), "6.1", "bullet"))).findViewById(R.id.webView)).contains("count for a full minute"));
        // Quiz slides read their data from this static field, so it is set before the intent is
        // built.
        ResourceManager.quizzes = DataProvider.getQuizzes(app(), "2.1");
        View quiz = rotated(SlidesActivity.getStartIntentQuiz(app(), "Practice Quiz", "Quizzes", "Quiz"));
        // The second option row's title shows the options came back after rotation.
        assertEquals("60-100", text(((RecyclerView) quiz.findViewById(R.id.rvOptions)).getChildAt(1), R.id.rTitle));
    }

    @Test
    public void noMatchingSlides_showTheWarningAndLeave() {
        ResourceManager.lastSelectedQuestions = DataProvider.getAllQuestionsWithPagination(app(), "1.1", "2", "", "0", "0");
        SlidesActivity slides = start(SlidesActivity.getStartIntent(app(), "Fundamentals", "Questions", "know", 0));
        // No question of the list is ranked know, so the warning expands at start.
        assertTrue(slides.binding.elNoItemsWarning.isExpanded());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        // After 2500 ms of looper time the activity finishes on its own.
        assertTrue(slides.isFinishing());
    }
}
