/*
 * Opens DetailsActivity for each content type through the intent builders the app's callers use,
 * then drives it with the Screens helpers. start builds an activity from an intent, until polls a
 * condition, and tapRow clicks a view inside a list row. next and awaitNext return the intent the
 * screen started, and next gives null when none was started. The sql helper's first argument picks
 * the database: true for the one holding progress, maincategory and expand rows, false for the one
 * holding quiz, dictionary and bullet rows. Several lists load on background tasks, so most checks
 * wait on the screen's flattened text before asserting.
 */
package com.mivavik.questionManage.activities;

import static com.mivavik.questionManage.Screens.app;
import static com.mivavik.questionManage.Screens.awaitNext;
import static com.mivavik.questionManage.Screens.next;
import static com.mivavik.questionManage.Screens.nextScreen;
import static com.mivavik.questionManage.Screens.rows;
import static com.mivavik.questionManage.Screens.settle;
import static com.mivavik.questionManage.Screens.sql;
import static com.mivavik.questionManage.Screens.start;
import static com.mivavik.questionManage.Screens.tapRow;
import static com.mivavik.questionManage.Screens.text;
import static com.mivavik.questionManage.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;
import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.ui.bottom.DataProvider;
import com.mivavik.nursingprep.ui.purchases.PurchaseActivity;
import com.mivavik.questionManage.activities.slideActivity.SlidesActivity;
import com.mivavik.questionManage.utils.ResourceManager;
import com.mivavik.questionManage.utils.rxBus.RxBus;
import com.mivavik.questionManage.utils.rxBus.model.Event;
import com.razorpay.Checkout;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

/**
 * The list screens DetailsActivity hosts, each started by the intent its caller builds, with what
 * the caller leaves in ResourceManager, the way the home screen and the lists themselves do.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {

    /**
     * Lists opened this way read their rows from ResourceManager.lastSelectedSubCategoryViews, so
     * it is filled from the parent id before the activity starts. The intent carries only the
     * title and type.
     */
    private static DetailsActivity withSubCategories(String parentId, String title, String type) {
        ResourceManager.lastSelectedSubCategoryViews = DataProvider.getMainSubCategoryViews(app(), parentId);
        return start(DetailsActivity.getStartIntentWithSubCategoryViews(app(), title, type));
    }

    /**
     * Setting the text starts the search; settle lets the result reach the list before the caller
     * reads the screen.
     */
    private static void search(DetailsActivity activity, String query) {
        ((EditText) activity.findViewById(R.id.etSearch)).setText(query);
        settle();
    }

    /**
     * The dialog appears after the tap has been handled, so its fragment is awaited by tag before
     * the button inside its view is clicked.
     */
    public static void tapDialog(DetailsActivity activity, String tag, int buttonId) {
        until(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getView()
                .findViewById(buttonId).performClick();
        settle();
    }

    @Test
    public void questionCategories_tagsQuickStartAndRowsStartTheFilteredQuestions() {
        // Category 1 is opened as a question list; its header shows the unanswered filter and a
        // quick-start count.
        DetailsActivity list = start(DetailsActivity.getStartIntent(app(), "1", "Practice Questions", "question", "Questions"));
        until(() -> text(list).contains("Filter - UNANSWERED | Quick Start - 3 Items"));
        // Two sub-categories sit under category 1, and the second is locked for an unpaid user.
        assertEquals(2, rows(list, R.id.rvSubCatagories));

        // Quick start passes the category id and the current filter, and leaves the chosen
        // questions in ResourceManager.
        list.findViewById(R.id.bQuickStart).performClick();
        Intent quick = awaitNext(list);
        assertEquals("Questions", quick.getStringExtra("requestType"));
        assertEquals("unAnswered", quick.getStringExtra("filterType"));
        assertEquals("1", quick.getStringExtra("questionCategoryId"));
        assertEquals("quick", quick.getStringExtra("type"));
        // Unpaid: the free questions of the first category only, the locked one left out.
        assertEquals(2, ResourceManager.lastSelectedQuestions.size());

        // A row starts the questions of that one sub-category, with its total count as an extra.
        tapRow(list, R.id.rvSubCatagories, 0, R.id.llSubcategory);
        Intent leaf = awaitNext(list);
        assertEquals("Fundamentals", leaf.getStringExtra("title"));
        assertEquals("1.1", leaf.getStringExtra("questionCategoryId"));
        assertEquals(2, leaf.getIntExtra("questionsTotalCount", 0));

        // No item is bookmarked, so the count drops to zero and quick start is disabled.
        list.findViewById(R.id.btn_filter_bookmark).performClick();
        until(() -> text(list).contains("Filter - BOOKMARKED | Quick Start - 0 Items"));
        assertFalse(list.findViewById(R.id.bQuickStart).isEnabled());
        tapRow(list, R.id.rvSubCatagories, 0, R.id.llSubcategory);
        // Tapping a row that has no items under the filter expands a warning instead of starting a
        // screen, so next returns null.
        until(() -> ((ExpandableLayout) list.findViewById(R.id.elNoItemsWarning)).isExpanded());
        assertEquals(null, next(list));
    }

    @Test
    public void terminologyCategories_quickStartAndRowsStartTheTermSlides() {
        // Terminology takes its rows from ResourceManager, which withSubCategories fills from
        // parent 3.
        DetailsActivity list = withSubCategories("3", "Terminology", "Terminology");
        until(() -> text(list).contains("Quick Start - 2 Items"));

        list.findViewById(R.id.bQuickStart).performClick();
        Intent quick = awaitNext(list);
        assertEquals("Terminology", quick.getStringExtra("requestType"));
        assertEquals("3", quick.getStringExtra("categoryId"));
        assertEquals(2, quick.getIntExtra("totalCount", 0));
        // Quick start fills ResourceManager.terminologies with the two terms of the whole
        // category.
        assertEquals("Tachycardia", ResourceManager.terminologies.get(0).getTerm());

        tapRow(list, R.id.rvSubCatagories, 0, R.id.llSubcategory);
        Intent leaf = awaitNext(list);
        assertEquals("Basic Terms", leaf.getStringExtra("title"));
        assertEquals("3.1", leaf.getStringExtra("categoryId"));
        // Tapping the row replaces that list with the two terms of 3.1 alone.
        assertEquals(2, ResourceManager.terminologies.size());
    }

    @Test
    public void nestedCategoryLists_openFromTheirParentRowAndReloadTheirCountsOnProgressEvents() {
        // Gives categories 1 and 3 a third row of type expand. Each expand row points at a child
        // list: 1.3.1 of questions and 3.3.1 of terms.
        sql(true, "INSERT INTO maincategory VALUES ('1', '1.3', 'x.jpg', 'Med-Surg', 'expand', '1', '1', '1'),"
                + " ('3', '3.3', 'x.jpg', 'Body Systems', 'expand', '1', '1', '1')");
        sql(true, "INSERT INTO expand VALUES ('1.3', '1', 'Cardiac', 'question', '1.3.1', '1', '1'),"
                + " ('3.3', '1', 'Heart', 'terminology', '3.3.1', '1', '1')");
        // One unanswered progress row per child, so each nested list counts one item.
        sql(true, "INSERT INTO progress VALUES ('question', '1.3.1', '1', '0', '0', '0', '0', 'z'),"
                + " ('terminology', '3.3.1', '1', '0', '0', '0', '0', 'z')");
        DetailsActivity questions = start(DetailsActivity.getStartIntent(app(), "1", "Practice Questions", "question", "Questions"));
        DetailsActivity terms = withSubCategories("3", "Terminology", "Terminology");
        DetailsActivity[] nested = new DetailsActivity[2];
        for (int i = 0; i < 2; i++) {
            DetailsActivity parent = i == 0 ? questions : terms;
            // Waits for the third row before tapping it, since the question list loads in the
            // background.
            until(() -> rows(parent, R.id.rvSubCatagories) == 3);
            tapRow(parent, R.id.rvSubCatagories, 2, R.id.llSubcategory);
            nested[i] = start(awaitNext(parent));
            DetailsActivity child = nested[i];
            // Before the change, each child shows one unanswered item and none ranked don't know.
            until(() -> text(child).contains("| 1 | Unanswered | 0 | Don't know"));
        }
        assertEquals("Med-Surg", nested[0].getTitle());
        assertTrue(text(nested[1]).contains("Heart"));

        // Ranking "1" means don't know, so both items move from the unanswered count to the
        // don't-know count.
        sql(true, "UPDATE progress SET Ranking = '1' WHERE CategoryId IN ('1.3.1', '3.3.1')");
        // The open lists reload their counts when this event arrives; each one is then awaited
        // separately.
        RxBus.defaultInstance().send(new Event(100));
        for (DetailsActivity child : nested) {
            until(() -> text(child).contains("| 0 | Unanswered | 1 | Don't know"));
        }
    }

    @Test
    public void progressEvents_reloadTheCountsUnderTheFilterTheUserChose() {
        DetailsActivity questions = start(DetailsActivity.getStartIntent(app(), "1", "Practice Questions", "question", "Questions"));
        DetailsActivity terms = withSubCategories("3", "Terminology", "Terminology");
        DetailsActivity[] lists = {questions, terms};
        for (DetailsActivity list : lists) {
            until(() -> text(list).contains("Filter - UNANSWERED"));
            // Both lists switch to the don't-know filter, under which nothing is counted yet.
            list.findViewById(R.id.btn_filter_dontknow).performClick();
            until(() -> text(list).contains("Filter - DONT KNOW | Quick Start - 0 Items"));
        }
        // As ranking a question and a term on their slides leaves it.
        sql(true, "UPDATE progress SET Ranking = '1' WHERE CategoryId IN ('1.1', '3.1') AND `Order` = '1'");
        // The same event as above; each list has to reload with the don't-know filter still
        // selected.
        RxBus.defaultInstance().send(new Event(100));
        for (DetailsActivity list : lists) {
            until(() -> text(list).contains("Filter - DONT KNOW | Quick Start - 1 Items"));
            // A second check after settling catches any later reload that would count under
            // another filter.
            settle();
            assertTrue(text(list).contains("Filter - DONT KNOW | Quick Start - 1 Items"));
        }
    }

    @Test
    public void quizSets_showTheirStatusAndStartTheQuiz() {
        // Quiz sets come from the expand rows of category 2, and both start unplayed.
        DetailsActivity fresh = start(DetailsActivity.getStartIntent(app(), "2", "Quizzes", "expand", "Quiz"));
        until(() -> text(fresh).contains("| 0/2 | Practice Quiz | NOT-STARTED | Mock Exam | NOT-STARTED"));
        tapRow(fresh, R.id.rvSubCatagories, 0, R.id.llSubcategory);
        Intent quiz = next(fresh);
        // The regex drops everything up to the last dot, so
        // "com.mivavik.questionManage.activities.slideActivity.SlidesActivity" compares as
        // "SlidesActivity".
        assertEquals("SlidesActivity", quiz.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals("Quiz", quiz.getStringExtra("requestType"));
        assertEquals("Quizzes", quiz.getStringExtra("categoryTitle"));
        // Tapping a set loads its two quiz questions into ResourceManager.
        assertEquals(2, ResourceManager.quizzes.size());
        // The statuses that follow play are checked in QuizSlidesTest.
    }

    @Test
    public void quizSetsFromACategoryCard_summariseTheAnswersAndOpenTheReview() {
        // Both questions of set 2.1 are marked attempted, the first right and the second wrong, so
        // the set scores one of two, 50%.
        sql(false, "UPDATE quiz SET Attempted = '1', AnsweredCorrect = '1', UsersAnswers = 'B', UserTime = '90'"
                + " WHERE CategoryId = '2.1' AND `Order` = '1'");
        sql(false, "UPDATE quiz SET Attempted = '1', AnsweredCorrect = '0', UsersAnswers = 'A', UserTime = '40'"
                + " WHERE CategoryId = '2.1' AND `Order` = '2'");
        // Opened from a category card with only the parent id, so the activity loads the sets
        // itself.
        DetailsActivity list = start(DetailsActivity.getStartIntentWithTooMuchData(app(), "Quizzes", "Quiz", "2"));
        until(() -> text(list).contains("| 1/2 | Practice Quiz | SCORE - 50%  REMAINING TIME - 0m 40s | Mock Exam | NOT STARTED"));

        tapRow(list, R.id.rvSubCatagories, 0, R.id.llSubcategory);
        // An attempted set asks whether to review; choosing review starts the answer summary.
        tapDialog(list, "ShouldReviewQuizDialog", R.id.tvReview);
        DetailsActivity review = start(next(list));
        // The review shows the set, its category and the score to two decimals, with one row per
        // answered question.
        until(() -> text(review).contains("| Practice Quiz | Quizzes | 50.00% |"));
        assertTrue(text(review).contains("1/2 Correct"));
        assertEquals(2, rows(review, R.id.rvQuizAnswers));
    }

    @Test
    public void dictionary_listsEntriesSearchesShowsBookmarkedOnlyAndOpensTheEntry() {
        // Only Bradypnea is bookmarked, and the list marks it next to the term.
        sql(false, "UPDATE dictionary SET Bookmark = '1' WHERE Term = 'Bradypnea'");
        DetailsActivity categories = start(DetailsActivity.getStartIntent(app(), "4", "Dictionary", "dictionary", "Dictionary"));
        until(() -> text(categories).contains("Medical Dictionary"));
        // The dictionary's category list uses its own recycler and row ids.
        tapRow(categories, R.id.rvSubCategories, 0, R.id.llItem);
        DetailsActivity entries = start(next(categories));
        until(() -> text(entries).contains("| Medical Dictionary | Abdomen | Bradypnea | Bookmarked | Cyanosis"));

        // The screen text ends with the query and the single match.
        search(entries, "cya");
        until(() -> text(entries).endsWith("| cya | Cyanosis"));
        search(entries, "");
        // The bookmark toggle limits the list to bookmarked entries, which leaves Bradypnea alone.
        entries.findViewById(R.id.ivDisplayBookmarked).performClick();
        until(() -> text(entries).endsWith("| Medical Dictionary | Bradypnea | Bookmarked"));
        tapRow(entries, R.id.rvDictionary, 0, R.id.llItem);
        Intent slide = next(entries);
        assertEquals("Dictionary", slide.getStringExtra("requestType"));
        assertEquals("Medical Dictionary", slide.getStringExtra("title"));
        // The extra is read under the key "bookmarded" and holds "1" for the bookmarked entry.
        assertEquals("1", slide.getStringExtra("bookmarded"));
        // A query with no match shows the empty message in place of the entries.
        search(entries, "zzz");
        until(() -> text(entries).endsWith("Nothing found"));
    }

    @Test
    public void dictionaryEntries_showAfterRotating_aSearchThatEndsAfterLeavingIsDropped() {
        DetailsActivity categories = start(DetailsActivity.getStartIntent(app(), "4", "Dictionary", "dictionary", "Dictionary"));
        until(() -> text(categories).contains("Medical Dictionary"));
        tapRow(categories, R.id.rvSubCategories, 0, R.id.llItem);
        // Built through a controller so the activity can be recreated, then paused, stopped and
        // destroyed by hand.
        ActivityController<DetailsActivity> entries = Robolectric.buildActivity(DetailsActivity.class, next(categories)).setup();
        search(entries.get(), "cya");
        until(() -> text(entries.get()).endsWith("| cya | Cyanosis"));
        // After recreation, the screen holds the full entry list and no query.
        entries.recreate();
        until(() -> text(entries.get()).endsWith("| Medical Dictionary | Abdomen | Bradypnea | Cyanosis"));

        // The user types, then leaves before the search has run.
        List<Runnable> searches = new ArrayList<>();
        // AsyncTasks are collected here instead of being run, so the search is still pending when
        // the activity goes away.
        ShadowPausedAsyncTask.overrideExecutor(searches::add);
        ((EditText) entries.get().findViewById(R.id.etSearch)).setText("abd");
        entries.pause().stop().destroy();
        // Runs the queued search after destroy. The test passes when it and settle finish without
        // an exception.
        searches.forEach(Runnable::run);
        settle();
    }

    @Test
    public void mnemonics_searchAndOpenTheirLinks() {
        DetailsActivity list = withSubCategories("5", "Mnemonics", "Mnemonics");
        // The assertion follows search directly, with no wait, because search settles first.
        search(list, "resp");
        assertTrue(text(list).endsWith("| resp | Respiratory Mnemonics"));
        search(list, "");
        tapRow(list, R.id.rvSubCatagories, 0, R.id.llMnemonicItem);
        Intent slides = next(list);
        assertEquals("Mnemonics", slides.getStringExtra("requestType"));
        assertEquals("Cardiac Mnemonics", slides.getStringExtra("title"));
        // The tapped mnemonic carries its one link.
        assertEquals(1, slides.getParcelableArrayListExtra("linksArrayList").size());
    }

    @Test
    public void nursingBullets_searchAndOpenTheirBullets() {
        DetailsActivity list = withSubCategories("6", "Nursing Bullets", "Bullet");
        search(list, "infec");
        assertTrue(text(list).endsWith("| infec | Infection Control"));
        search(list, "");
        tapRow(list, R.id.rvSubCatagories, 0, R.id.llMnemonicItem);
        Intent slides = next(list);
        assertEquals("Bullet", slides.getStringExtra("requestType"));
        assertEquals("Vital Signs", slides.getStringExtra("title"));
        // Vital Signs carries two bullets.
        assertEquals(2, slides.getParcelableArrayListExtra("nursing_bullet_arraylist").size());
    }

    @Test
    public void help_listOpensTheHelpSlidesOfTheTappedTopic() {
        DetailsActivity list = withSubCategories("7", "Help", "Help");
        // The help topic list filters like the others.
        search(list, "using");
        assertTrue(text(list).endsWith("| using | Using the App"));
        tapRow(list, R.id.rvSubCatagories, 0, R.id.llMnemonicItem);
        Intent slides = next(list);
        assertEquals("Help", slides.getStringExtra("requestType"));
        // The first topic has two slides, and one category entry goes with them.
        assertEquals(2, slides.getParcelableArrayListExtra("help_arraylist").size());
        assertEquals(1, slides.getParcelableArrayListExtra("mainCategories").size());

        // A sync gives the first topic a second slide: the second topic still opens on its own.
        sql(false, "INSERT INTO bullet VALUES ('7.1', '2', '<p>Swipe left for the next slide.</p>')");
        // Clears the query so both topics are listed again, then taps the second one.
        search(list, "");
        tapRow(list, R.id.rvSubCatagories, 1, R.id.llMnemonicItem);
        SlidesActivity help = start(next(list));
        // The visible slide, taken from the current pager position, has to belong to the second
        // topic even though the first topic now has an extra slide.
        View slide = ((Fragment) help.slides.get(help.binding.vpQuestions.getCurrentItem())).getView();
        assertEquals("Study Tips", ((TextView) slide.findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void more_listOpensItsLinkPages() {
        DetailsActivity list = withSubCategories("8", "More", "More");
        assertTrue(text(list).endsWith("| More | About the Exam"));
        tapRow(list, R.id.rvSubCatagories, 0, R.id.llMnemonicItem);
        Intent slides = next(list);
        assertEquals("More", slides.getStringExtra("requestType"));
        // The tapped row's position is passed on so the slides open on it.
        assertEquals(0, slides.getIntExtra("selectedPosition", -1));
        assertEquals(1, slides.getParcelableArrayListExtra("more_arraylist").size());
    }

    @Test
    public void multimedia_categoriesOpenTheirVideosAndAVideoOpensYouTube() {
        // The categories of 9 are passed in the intent, not looked up by the activity.
        DetailsActivity categories = start(DetailsActivity.getStartIntentWithMainCategories(app(),
                DataProvider.getMainCategories(app(), "9"), "Skill Videos", "Multimedia"));
        tapRow(categories, R.id.rvSubCatagories, 0, R.id.llSubcategory);
        DetailsActivity videos = start(next(categories));
        assertTrue(text(videos).endsWith("| Clinical Skills | Hand Washing | Blood Pressure"));
        // The second video's row opens a view intent with the asserted URI rather than a screen of
        // the app.
        tapRow(videos, R.id.rvSubCatagories, 1, R.id.llMultimediaItem);
        Intent video = next(videos);
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals(Uri.parse("vnd.youtube:bbbbbbbbbbb"), video.getData());

        // The home card of the category hands over only its id; the activity loads the videos.
        DetailsActivity fromCard = start(DetailsActivity.getStartIntentExpandTooMuch(app(), "Clinical Skills", "Multimedia", "9.1"));
        assertEquals(2, rows(fromCard, R.id.rvSubCatagories));
    }

    @Test
    public void lockedRows_openThePurchaseScreenUntilTheUserHasPaid() {
        DetailsActivity questions = start(DetailsActivity.getStartIntent(app(), "1", "Practice Questions", "question", "Questions"));
        // Each list that loads in the background is awaited until it has two rows; mnemonics and
        // bullets are filled from ResourceManager before start.
        until(() -> rows(questions, R.id.rvSubCatagories) == 2);
        DetailsActivity terms = withSubCategories("3", "Terminology", "Terminology");
        until(() -> rows(terms, R.id.rvSubCatagories) == 2);
        DetailsActivity quizzes = start(DetailsActivity.getStartIntent(app(), "2", "Quizzes", "expand", "Quiz"));
        until(() -> rows(quizzes, R.id.rvSubCatagories) == 2);
        DetailsActivity mnemonics = withSubCategories("5", "Mnemonics", "Mnemonics");
        DetailsActivity bullets = withSubCategories("6", "Nursing Bullets", "Bullet");
        // The row view to click for each list, in the same order as lists; row 1 is locked in
        // each.
        int[][] lockedRows = {{R.id.llSubcategory}, {R.id.llSubcategory}, {R.id.llSubcategory},
                {R.id.llMnemonicItem}, {R.id.llMnemonicItem}};
        DetailsActivity[] lists = {questions, terms, quizzes, mnemonics, bullets};
        for (int i = 0; i < lists.length; i++) {
            tapRow(lists[i], R.id.rvSubCatagories, 1, lockedRows[i][0]);
            // While unpaid, every locked row opens PurchaseActivity.
            assertEquals("PurchaseActivity", nextScreen(lists[i]));
        }

        // Makes the checkout report a successful payment with this id.
        Checkout.setTestPaymentResult("pay_test");
        PurchaseActivity purchase = start(PurchaseActivity.Companion.getStartingIntent(questions));
        purchase.findViewById(R.id.buy_button).performClick();
        // The purchase screen finishes once the payment is recorded.
        until(purchase::isFinishing);
        // Now paid, the same row starts the questions of 1.2.
        tapRow(questions, R.id.rvSubCatagories, 1, R.id.llSubcategory);
        assertEquals("1.2", awaitNext(questions).getStringExtra("questionCategoryId"));
        // The stand-in database outlives the test: drop the user record the purchase wrote.
        FirebaseDatabase.getInstance().getReference().setValue(null);
    }
}
