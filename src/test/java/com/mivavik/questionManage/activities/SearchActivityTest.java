/*
 * Drives the search screen opened for sections "1" and "3", where one SearchView is reused for
 * three queries in turn. A locked match leads to PurchaseActivity. An unlocked question opens
 * slides with requestType "Questions". A match in the second tab opens slides with requestType
 * "Terminology". After each tap the test reads what was handed over through ResourceManager's
 * static lists.
 */
package com.mivavik.questionManage.activities;

import static com.mivavik.questionManage.Screens.app;
import static com.mivavik.questionManage.Screens.awaitNext;
import static com.mivavik.questionManage.Screens.nextScreen;
import static com.mivavik.questionManage.Screens.start;
import static com.mivavik.questionManage.Screens.tapRow;
import static com.mivavik.questionManage.Screens.text;
import static com.mivavik.questionManage.Screens.until;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;

import com.mivavik.nursingprep.R;
import com.mivavik.questionManage.utils.ResourceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Search over the questions and terms of the given sections, one tab each, counts in the titles.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void matchesAreCountedPerTabAndATapOpensTheSlidesFromThatItemOn() {
        SearchActivity search = start(SearchActivity.getStartIntent(app(), new ArrayList<>(Arrays.asList("1", "3"))));
        SearchView box = search.findViewById(R.id.search);
        box.setQuery("normal adult", false);
        // "normal adult" is expected to match one question and no term, with the question listed
        // under Fundamentals.
        until(() -> text(search).contains("| Questions (1) | Terminology (0) | Fundamentals | What is the normal adult"));
        // That question is locked for an unpaid user.
        tapRow(search, R.id.rvSearchItems, 0, R.id.llSubcategory);
        assertEquals("PurchaseActivity", nextScreen(search));

        box.setQuery("which", false);
        until(() -> text(search).contains("| Questions (4) |"));
        // Row 1 is the second of the four matches for "which".
        tapRow(search, R.id.rvSearchItems, 1, R.id.llSubcategory);
        Intent slides = awaitNext(search);
        assertEquals("Questions", slides.getStringExtra("requestType"));
        // From the tapped question on, locked ones left out.
        assertEquals(1, ResourceManager.lastSelectedQuestions.size());
        // The count in the intent agrees with the single question placed in lastSelectedQuestions.
        assertEquals(1, slides.getIntExtra("questionsTotalCount", 0));

        ((ViewPager) search.findViewById(R.id.view_pager)).setCurrentItem(1);
        // Index 1 is the Terminology tab, and the query is set after switching to it.
        box.setQuery("dys", false);
        until(() -> text(search).contains("| Questions (0) | Terminology (1) |"));
        until(() -> text(search).contains("| Basic Terms | Dyspnea"));
        // Passing the second tab's own view makes the row lookup use the Terminology list, not the
        // first view with the id rvSearchItems.
        tapRow(search.adapter.getItem(1).getView(), R.id.rvSearchItems, 0, R.id.llSubcategory);
        Intent terms = awaitNext(search);
        assertEquals("Terminology", terms.getStringExtra("requestType"));
        // The tapped term reaches the slides through ResourceManager.terminologies.
        assertEquals("Dyspnea", ResourceManager.terminologies.get(0).getTerm());
    }
}
