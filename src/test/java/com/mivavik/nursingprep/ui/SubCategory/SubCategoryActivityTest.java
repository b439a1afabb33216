/*
 * Tests the list that a home section opens. Before the screen starts, the test locks one category
 * through the ui database. It then taps the Resources section and checks the list's rows. An open
 * row must launch the slides with the right extras and show only the unlocked slide, and the
 * locked row must open the purchase screen instead.
 */
package com.mivavik.nursingprep.ui.SubCategory;

import static com.mivavik.nursingprep.ui.bottom.Tabs.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;
import android.support.v7.widget.RecyclerView;

import com.mivavik.nursingprep.R;
import com.mivavik.questionManage.activities.slideActivity.SlidesActivity;
import com.mivavik.nursingprep.data.db.model.MainCategory;
import com.mivavik.nursingprep.ui.bottom.BottomTabsActivity;
import com.mivavik.nursingprep.ui.bottom.Tabs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubCategoryActivityTest {

    @Before
    public void logIn() {
        Tabs.login();
    }

    @After
    public void close() {
        Tabs.closeAll();
    }

    @Test
    public void sectionListOpensTheTappedCategoryAndLockedOnesOpenPurchase() {
        // The row is changed before the screen starts, so the list that loads next already shows
        // 10.2 as locked.
        sql(false, "UPDATE maincategory SET FreeQuestions = '0' WHERE CategoryId = '10.2'");
        BottomTabsActivity tabs = start();
        // Section 9 is the last home section, Resources. Clicking its top view starts the list
        // activity.
        section(tabs, 9).findViewById(R.id.top).performClick();
        SubCategoryActivity list = launch(SubCategoryActivity.class, next(tabs));
        assertEquals("Resources", list.getSupportActionBar().getTitle());
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertEquals(3, rows.getAdapter().getItemCount()); // the header, then one row a category
        assertEquals("Exam Websites", text(item(rows, 2), R.id.category));

        // Position 0 is the header, so position 1 is the first category, 10.1. That is why
        // selectedPosition is 0 within the categories.
        item(rows, 1).performClick();
        Intent slides = next(list);
        assertEquals("SlidesActivity", slides.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals("10.1", slides.getStringExtra("categoryID"));
        assertEquals("Useful Links", ((MainCategory) slides.getParcelableExtra("mainCategory")).getCategoryName());
        assertEquals(0, slides.getIntExtra("selectedPosition", -1));
        // The slides are the section's help slides; 10.2 is locked here, so only 10.1 shows.
        SlidesActivity shown = launch(SlidesActivity.class, slides);
        assertEquals("1 of 1", ((TextView) shown.findViewById(R.id.tvCount)).getText().toString());

        // Position 2 is the locked 10.2. Tapping it starts the purchase screen, not the slides.
        item(rows, 2).performClick();
        assertEquals("PurchaseActivity", started(list));
    }
}
