/*
 * Checks the About screen by position. The first child of the content view must be a group whose
 * first two children show the app name and the description, and the description must be visible.
 * Reordering those children breaks the test even if the texts stay the same.
 */
package com.mivavik.nursingprep.ui.about;

import static com.mivavik.nursingprep.ui.Accounts.start;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivavik.nursingprep.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void aboutShowsTheAppAndWhatItIs() {
        AboutActivity about = start(AboutActivity.class);
        ViewGroup content = about.findViewById(android.R.id.content);
        ViewGroup page = (ViewGroup) content.getChildAt(0);
        assertEquals(about.getString(R.string.app_name), ((TextView) page.getChildAt(0)).getText().toString());
        assertEquals(about.getString(R.string.about_description), ((TextView) page.getChildAt(1)).getText().toString());
        assertEquals(View.VISIBLE, page.getChildAt(1).getVisibility());
    }
}
