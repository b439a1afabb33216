/*
 * Seeds progress rows with SQL and opens the second bottom tab. It checks the overall score and
 * the sections ordered by percentage, with the strongest and weakest marked. It then checks that
 * tapping the first section lists its categories with their own score.
 */
package com.mivavik.questionManage.fragments.progressTabFragment;

import static com.mivavik.questionManage.Screens.app;
import static com.mivavik.questionManage.Screens.sql;
import static com.mivavik.questionManage.Screens.start;
import static com.mivavik.questionManage.Screens.tapRow;
import static com.mivavik.questionManage.Screens.text;
import static com.mivavik.questionManage.Screens.until;

import android.provider.Settings;

import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.ui.bottom.BottomTabsActivity;
import com.roughike.bottombar.BottomBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The My Progress tab: the overall score, the sections ranked strongest to weakest, and the
 * drill-down into a section's categories.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgressTabFragmentTest {

    @Test
    public void sectionsAreRankedStrongestFirstAndARowOpensItsCategories() {
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "progress-device");
        // Questions 2 of 2 correct, quizzes 1 of 2, terminology 0 of 1: listed in that order, which
        // is also their rank.
        sql(true, "UPDATE progress SET Ranking = '3', AnsweredCorrect = '1' WHERE CategoryId = '1.1' AND `Order` IN ('1', '2')");
        sql(true, "UPDATE progress SET Ranking = '2', AnsweredCorrect = '1' WHERE CategoryId = '2.1' AND `Order` = '1'");
        // The second quiz is ranked but left not correct, so quizzes score 1 of 2.
        sql(true, "UPDATE progress SET Ranking = '1' WHERE CategoryId = '2.1' AND `Order` = '2'");
        // The one terminology row is ranked but not correct, so it scores 0 of 1.
        sql(true, "UPDATE progress SET Ranking = '1' WHERE CategoryId = '3.1' AND `Order` = '1'");
        BottomTabsActivity tabs = start(BottomTabsActivity.Companion.getStartIntent(app()));
        ((BottomBar) tabs.findViewById(R.id.bottomBar)).selectTabAtPosition(1);
        // 2 + 1 + 0 correct out of 2 + 2 + 1 ranked rows gives 3/5.
        until(() -> text(tabs).contains("| 3/5 Correct |"));
        until(() -> text(tabs).contains("| Practice Questions | STRONGEST | 100% | Quizzes | 50% | Terminology | WEAKEST | 0%"));

        // Row 0 is the strongest section, Practice Questions.
        tapRow(tabs, R.id.rvQuizAnswers, 0, R.id.llHolder);
        until(() -> text(tabs).contains("| 2/2 Correct |"));
        // Inside that section, Fundamentals holds both correct answers, so it shows 2/2 and ranks
        // first.
        until(() -> text(tabs).contains("| Fundamentals | STRONGEST | 100% | Pharmacology |"));
    }
}
