/*
 * Renders slide screens with native graphics at 360 by 640 dp and checks that the slide's text is
 * drawn inside the ViewPager. One slide is a question reached from the Practice Questions list.
 * The other is a term reached through the dictionary's search. Each test also saves a PNG of the
 * screen under target/.
 */
package com.mivavik.questionManage.activities.slideActivity;

import static com.mivavik.questionManage.Screens.app;
import static com.mivavik.questionManage.Screens.awaitNext;
import static com.mivavik.questionManage.Screens.next;
import static com.mivavik.questionManage.Screens.png;
import static com.mivavik.questionManage.Screens.start;
import static com.mivavik.questionManage.Screens.tapRow;
import static com.mivavik.questionManage.Screens.text;
import static com.mivavik.questionManage.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mivavik.nursingprep.R;
import com.mivavik.questionManage.activities.DetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Slides reached from their lists, drawn on a phone's screen: the slide's text shows in the pager. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SlidesScreenTest {

    private static View current(SlidesActivity slides) {
        // Takes the page of the pager's current item, so the checks apply to the slide on screen
        // rather than a neighbour.
        return SlidesActivityTest.page(slides, slides.binding.vpQuestions.getCurrentItem());
    }

    /** Saves the screen as target/name.png; the pager fills most of it and the text lies inside the pager. */
    private static void assertShownInPager(SlidesActivity slides, TextView text, String name) throws Exception {
        png(slides, "target/" + name + ".png");
        View root = slides.getWindow().getDecorView();
        View pager = slides.binding.vpQuestions;
        // Uses integer maths. At xhdpi the 640 dp height is 1280 px, and 1280 * 2 / 3 = 853, so
        // the pager must be taller than 853 px.
        assertTrue(pager.getHeight() > root.getHeight() * 2 / 3);
        int[] at = new int[2];
        int[] pagerAt = new int[2];
        text.getLocationOnScreen(at);
        pager.getLocationOnScreen(pagerAt);
        // The text must have a height, and both its top and bottom must fall within the pager's
        // vertical span on screen. Only the vertical position is checked.
        assertTrue(text.getHeight() > 0 && at[1] >= pagerAt[1] && at[1] + text.getHeight() <= pagerAt[1] + pager.getHeight());
    }

    @Test
    public void questionSlide_showsBelowTheCounter() throws Exception {
        DetailsActivity list = start(DetailsActivity.getStartIntent(app(), "1", "Practice Questions", "question", "Questions"));
        until(() -> text(list).contains("Quick Start - 3 Items"));
        tapRow(list, R.id.rvSubCatagories, 0, R.id.llSubcategory);
        SlidesActivity slides = start(awaitNext(list));
        // The counter shows the first of two slides, and its first option is checked next.
        assertEquals("1 of 2", slides.binding.tvCount.getText().toString());
        TextView option = ((RecyclerView) current(slides).findViewById(R.id.rvOptions)).getChildAt(0).findViewById(R.id.rTitle);
        assertEquals("Wet hands with water", option.getText().toString());
        assertShownInPager(slides, option, "question-slide");
    }

    @Test
    public void dictionarySearch_opensTheTappedTermsSlide() throws Exception {
        DetailsActivity categories = start(DetailsActivity.getStartIntent(app(), "4", "Dictionary", "dictionary", "Dictionary"));
        until(() -> text(categories).contains("Medical Dictionary"));
        // Opens the first category row, the medical dictionary.
        tapRow(categories, R.id.rvSubCategories, 0, R.id.llItem);
        DetailsActivity entries = start(next(categories));
        ((EditText) entries.findViewById(R.id.etSearch)).setText("cya");
        // Once filtered by "cya", the list is expected to end with Cyanosis, which row 0 then
        // opens.
        until(() -> text(entries).endsWith("| cya | Cyanosis"));
        tapRow(entries, R.id.rvDictionary, 0, R.id.llItem);
        SlidesActivity slides = start(next(entries));
        TextView term = current(slides).findViewById(R.id.tvTerm);
        assertEquals("Cyanosis", term.getText().toString());
        assertShownInPager(slides, term, "dictionary-slide");
    }
}
