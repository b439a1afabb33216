/*
 * Checks what application start leaves behind under Robolectric, which creates the application
 * before each test. The first test checks the ui and content database files, the launch flag and
 * the seeded dates. It then changes a bookmark and the last-updated date and calls onCreate again
 * on the same application, to show that a second start keeps both changes. The second test reads
 * the home page rows that DataManager serves from the ui database.
 */
package com.mivavik.nursingprep;

import static org.junit.Assert.*;

import android.database.Cursor;

import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.data.db.model.HomePage;

import org.greenrobot.greendao.database.Database;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private NCLEXApp app() {
        return (NCLEXApp) RuntimeEnvironment.getApplication();
    }

    /**
     * Reads the first column of the first row, so the query must return a row. The cursor is
     * closed even when reading it throws.
     */
    static int count(Database db, String sql, String... args) {
        Cursor c = db.rawQuery(sql, args);
        try {
            c.moveToFirst();
            return c.getInt(0);
        } finally {
            c.close();
        }
    }

    @Test
    public void firstStartCopiesDatabasesInjectsAndSeedsDates_secondStartKeepsThem() throws Exception {
        NCLEXApp app = app();
        File ui = app.getDatabasePath("ui.db");
        File content = app.getDatabasePath("content.db");
        assertEquals(ui, NCLEXApp.file);
        assertEquals(content, NCLEXApp.fileContent);
        assertTrue(ui.exists() && content.exists());
        DataManager dm = app.mDataManager;
        assertNotNull(dm);
        assertFalse(dm.isAppFirstLaunch());
        // The expected date comes from a fixed instant, formatted with the same pattern in the
        // JVM's default time zone.
        String seeded = new SimpleDateFormat("yyyy-MM-dd").format(new Date(1070410440000L));
        assertEquals(seeded, dm.getLastUpdated());
        Date installed = dm.getAppInstallDate();
        // The install date must lie within the last minute, so this start must have set it.
        assertTrue(System.currentTimeMillis() - installed.getTime() < 60_000);

        // The copies hold the user's state: a second start must neither copy over them nor
        // seed the dates again.
        Database db = app.getComponent().getDaoMaster().getDatabase();
        db.execSQL("UPDATE progress SET Bookmark = '1' WHERE CategoryId = '1.1' AND `Order` = '1'");
        db.close();
        dm.setLastUpdated("2020-01-01");
        // Calling onCreate on the application that already exists acts as a second start, with the
        // copied files already in place.
        app.onCreate();
        db = app.getComponent().getDaoMaster().getDatabase();
        assertEquals(1, count(db, "select count(*) from progress where Bookmark = '1'"));
        db.close();
        assertEquals("2020-01-01", app.mDataManager.getLastUpdated());
        assertEquals(installed, app.mDataManager.getAppInstallDate());
    }

    @Test
    public void homePageItemsComeFromUiDatabase() {
        List<HomePage> pages = app().mDataManager.getHomePageItems().blockingFirst();
        // The test ui database holds ten home rows. The first one has a free count of 2 out of 5.
        assertEquals(10, pages.size());
        assertEquals("Practice Questions", pages.get(0).getHeading());
        assertEquals("2 free of 5", pages.get(0).getDescription());
        assertEquals("Resources", pages.get(9).getHeading());
    }
}
