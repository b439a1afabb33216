/*
 * Robolectric tests of the Home tab in BottomTabsActivity: the section list with its free counts
 * and locks, where each section's view-all button and each card lead, and the dialogs the quiz
 * card shows for unstarted, part-done and finished quiz sets. Every test runs between Tabs.login
 * and Tabs.closeAll. Where a test needs changed rows for the Home list, it runs sql before start
 * so the list is built from them. Each navigation is checked by turning the next started Intent
 * into one string with all and comparing it with an expected string. List and int extras, which
 * that string leaves out, are asserted on their own.
 */
package com.mivavik.nursingprep.ui.home;

import static com.mivavik.nursingprep.ui.bottom.Tabs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.View;

import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.ui.bottom.BottomTabsActivity;
import com.mivavik.nursingprep.ui.bottom.Tabs;
import com.mivavik.questionManage.activities.DetailsActivity;
import com.mivavik.questionManage.dialogFragments.ShouldReviewQuizDialog;
import com.mivavik.questionManage.dialogFragments.ShouldStartOverQuizDialog;
import com.mivavik.questionManage.utils.ResourceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Before
    public void logIn() {
        Tabs.login();
    }

    @After
    public void close() {
        // JUnit runs this after each test, failing ones included, so Tabs.closeAll still runs when
        // an assertion stops a test early.
        Tabs.closeAll();
    }

    /**
     * Flattens an Intent into the target's simple class name, followed by ' key=value' for each
     * listed String extra that is present. The pairs follow the order of the key array, not the
     * order the extras were put. The greedy regex strips everything up to the last dot, so
     * '.ui.home.DetailsActivity' becomes 'DetailsActivity'. 'categoryId' and 'categoryID' are
     * separate keys because extras are case-sensitive, and the expected strings use both.
     */
    private static String all(Intent intent) {
        String s = intent.getComponent().getShortClassName().replaceAll(".*\\.", "");
        for (String key : new String[]{"requestType", "categoryId", "tableName", "categoryID"}) {
            // getStringExtra gives null for an absent extra and for a non-String one, so int and
            // list extras such as totalCount never appear here.
            if (intent.getStringExtra(key) != null) {
                s += " " + key + "=" + intent.getStringExtra(key);
            }
        }
        return s;
    }

    @Test
    public void homeListsEverySectionWithFreeCountsAndLocksCardsWithNothingFree() {
        BottomTabsActivity tabs = start();
        // There is one adapter item per section; the other tests address sections by their index 0
        // to 9 in this list.
        assertEquals(10, home(tabs).getAdapter().getItemCount());
        View section = section(tabs, 0);
        assertEquals("Practice Questions", text(section, R.id.snapTextView));
        // The section subheading sums its cards: Fundamentals 2 of 3 plus Pharmacology 0 of 2
        // gives '2 free of 5'.
        assertEquals("2 free of 5", text(section, R.id.subheading));
        View free = card(tabs, 0, 0);
        View locked = card(tabs, 0, 1);
        assertEquals("Fundamentals 2 free of 3", text(free, R.id.nameTextView) + " " + text(free, R.id.descrption));
        assertEquals("Pharmacology 0 free of 2", text(locked, R.id.nameTextView) + " " + text(locked, R.id.descrption));
        // A card's lock shows only when its free count is 0, so Fundamentals hides it and
        // Pharmacology shows it.
        assertEquals(View.GONE, free.findViewById(R.id.lock).getVisibility());
        assertEquals(View.VISIBLE, locked.findViewById(R.id.lock).getVisibility());
    }

    @Test
    public void viewAllOpensEachSectionTypesListScreen() {
        BottomTabsActivity tabs = start();
        // Index i is the section's position. Only some section types pass categoryId and
        // tableName, so the others match on requestType alone.
        String[] expected = {
                "DetailsActivity requestType=Questions categoryId=1 tableName=question",
                "DetailsActivity requestType=Quiz categoryId=2 tableName=expand",
                "DetailsActivity requestType=Terminology",
                "DetailsActivity requestType=Dictionary categoryId=4 tableName=dictionary",
                "DetailsActivity requestType=Mnemonics",
                "DetailsActivity requestType=Bullet",
                "DetailsActivity requestType=Help",
                "DetailsActivity requestType=More",
                "DetailsActivity requestType=Multimedia",
                "SubCategoryActivity"};
        // The intents are kept so the list extras of sections 8 and 9, and the quiz-list intent of
        // section 1, can be used after the loop.
        Intent[] intents = new Intent[10];
        for (int i = 0; i < 10; i++) {
            section(tabs, i).findViewById(R.id.top).performClick();
            intents[i] = next(tabs);
            assertEquals(expected[i], all(intents[i]));
            // This is checked right after the fifth tap, on the Mnemonics section, before any
            // later tap runs.
            if (i == 4) {
                // The list screens of these types read their categories from ResourceManager.
                assertEquals(2, ResourceManager.lastSelectedSubCategoryViews.size());
            }
        }
        // The Multimedia list gets one main category and the sub-category screen gets two items,
        // both as Parcelable lists that all() does not show.
        assertEquals(1, intents[8].getParcelableArrayListExtra("mainCategories").size());
        assertEquals(2, intents[9].getParcelableArrayListExtra("items").size());
        // The quiz list lists the quiz sets under the section, from the table the section names.
        View quizzes = launch(DetailsActivity.class, intents[1]).getWindow().getDecorView();
        // The first check polls with until while the list fills. Once it holds, the second check
        // needs no wait.
        until(() -> texts(quizzes).contains("Practice Quiz|NOT-STARTED|"));
        assertTrue(texts(quizzes).contains("Mock Exam|"));
    }

    @Test
    public void cardsOpenTheirTypesScreenAndLockedCardsOpenPurchase() {
        BottomTabsActivity tabs = start();
        // Each entry is what tapping the first card of section i starts. Unlike view-all, most
        // types go straight to SlidesActivity, and some carry the card's own id, such as 3.1 or
        // 10.1.
        String[] expected = {
                "SlidesActivity requestType=Questions",
                "SlidesActivity requestType=Quiz",
                "SlidesActivity requestType=Terminology categoryId=3.1",
                "DetailsActivity requestType=Dictionarydetails categoryId=4.1 tableName=dictionary",
                "SlidesActivity requestType=Mnemonics",
                "SlidesActivity requestType=Bullet",
                "SlidesActivity requestType=Help",
                "SlidesActivity requestType=More",
                "DetailsActivity requestType=Multimedia categoryID=9.1",
                "SlidesActivity requestType=SubCategory categoryID=10.1"};
        for (int i = 0; i < 10; i++) {
            card(tabs, i, 0).performClick();
            Intent intent = next(tabs);
            assertEquals(expected[i], all(intent));
            // Extras specific to each type are checked by index: 0 questions, 1 quizzes, 2
            // terminology count, 4 mnemonic links and 5 bullets.
            if (i == 0) {
                // Unpaid: only the unlocked questions, at most the free count.
                assertEquals(2, ResourceManager.lastSelectedQuestions.size());
                // questionCategoryId names the tapped card's own category, 1.1, and is not among
                // the keys all() prints.
                assertEquals("1.1", intent.getStringExtra("questionCategoryId"));
            } else if (i == 1) {
                assertEquals(2, ResourceManager.quizzes.size());
            } else if (i == 2) {
                // totalCount is an int extra and so is invisible to all(); the test expects 2
                // here.
                assertEquals(2, intent.getIntExtra("totalCount", 0));
            } else if (i == 4 || i == 5) {
                // Index 4 expects 1 entry under linksArrayList, and index 5 expects 2 under
                // nursing_bullet_arraylist.
                assertEquals(i == 4 ? 1 : 2, intent.getParcelableArrayListExtra(i == 4 ? "linksArrayList" : "nursing_bullet_arraylist").size());
            }
        }
        // The second card of these sections is the locked one, like Pharmacology in section 0, so
        // a tap leads to purchase instead of content.
        for (int i : new int[]{0, 1, 2, 4, 5}) {
            card(tabs, i, 1).performClick();
            assertEquals("PurchaseActivity", started(tabs));
        }
    }

    @Test
    public void cardsWithSubCategoriesOpenTheirListScreens() {
        // Runs before start so the cards are built with 1.1 and 4.1 flagged as having sub
        // categories and 9.1 as having none.
        sql(false, "UPDATE maincategory SET SubCategoryExists = '1' WHERE CategoryId IN ('1.1', '4.1')");
        sql(false, "UPDATE maincategory SET SubCategoryExists = '0' WHERE CategoryId = '9.1'");
        BottomTabsActivity tabs = start();
        card(tabs, 0, 0).performClick();
        // With sub categories the card opens a list screen instead of SlidesActivity. The
        // Questions list uses the key categoryID and the Dictionary list uses categoryId.
        assertEquals("DetailsActivity requestType=Questions categoryID=1.1", all(next(tabs)));
        card(tabs, 3, 0).performClick();
        assertEquals("DetailsActivity requestType=Dictionary categoryId=4.1", all(next(tabs)));
        // A multimedia card without sub categories hands over its expands.
        card(tabs, 8, 0).performClick();
        Intent intent = next(tabs);
        assertEquals("DetailsActivity requestType=Multimedia", all(intent));
        // No category extra reaches all(); the card's two expands travel as a Parcelable list.
        assertEquals(2, intent.getParcelableArrayListExtra("expands_arraylist").size());
    }

    /** Taps a button in the quiz dialog the card opened (not in one already dismissed). */
    private static void tapIn(BottomTabsActivity tabs, String tag, int button) {
        // Polls until a fragment exists under the tag and its dialog is showing. A fragment still
        // found under the tag whose dialog is gone or hidden does not end the wait.
        until(() -> {
            DialogFragment dialog = (DialogFragment) tabs.getSupportFragmentManager().findFragmentByTag(tag);
            return dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing();
        });
        // Looks the fragment up again by tag and clicks the button inside the fragment's own view.
        tabs.getSupportFragmentManager().findFragmentByTag(tag).getView().findViewById(button).performClick();
    }

    @Test
    public void quizCardOffersReviewContinueOrStartOverByProgress() {
        // Finished: every quiz of the set answered.
        sql(true, "UPDATE quiz SET Attempted = '1', UsersAnswers = 'B', UserTime = '30' WHERE CategoryId = '2.1'");
        BottomTabsActivity tabs = start();
        // The card picks its dialog from the set's progress; with every quiz answered, it shows
        // the review dialog.
        card(tabs, 1, 0).performClick();
        tapIn(tabs, ShouldReviewQuizDialog.TAG, R.id.tvReview);
        assertEquals("DetailsActivity requestType=QuizReview", all(next(tabs)));

        // Started and left at the second quiz: continue from there, or start over.
        sql(true, "UPDATE quiz SET Attempted = '0', UsersAnswers = 'z', UserTime = '0' WHERE CategoryId = '2.1' AND `Order` = '2'");
        // The same activity is tapped again without a restart, and this tap sees the row changed
        // above.
        card(tabs, 1, 0).performClick();
        tapIn(tabs, ShouldStartOverQuizDialog.TAG, R.id.tvContinue);
        Intent resume = next(tabs);
        assertEquals("SlidesActivity requestType=Quiz", all(resume));
        // selectedPosition 1 is the zero-based index of the second quiz, the one set back to
        // unanswered.
        assertEquals(1, resume.getIntExtra("selectedPosition", -1));

        card(tabs, 1, 0).performClick();
        tapIn(tabs, ShouldStartOverQuizDialog.TAG, R.id.tvStartOver);
        assertEquals("SlidesActivity requestType=Quiz", all(next(tabs)));
        // The count of 2 expects the answered first quiz to now hold the same Attempted '0' and
        // UsersAnswers 'z' values the second was given above.
        until(() -> count(true, "SELECT count(*) FROM quiz WHERE CategoryId = '2.1' AND Attempted = '0' AND UsersAnswers = 'z'") == 2);

        // With the set's rows deleted, the tap finds no quiz and shows a toast naming category
        // 2.1.
        sql(true, "DELETE FROM quiz WHERE CategoryId = '2.1'");
        card(tabs, 1, 0).performClick();
        until(() -> ShadowToast.showedToast("No quizzes found! 2.1"));
    }
}
