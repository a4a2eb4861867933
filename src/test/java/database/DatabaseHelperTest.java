/*
 * Checks DatabaseHelper's start-up path and its date and duration helpers against Robolectric's
 * application context. prepareDatabase copies the bundled database named cesdpay on a first start.
 * On a later start it runs the update script for the version stored in tbl_dbversion. The tests
 * read the outcome through queryRows, getSettings and isReset.
 */
package database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    private Context context;
    private DatabaseHelper helper;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        helper = new DatabaseHelper(context);
    }

    @Test
    public void firstStartCopiesTheBundledDatabaseAndIsReset() {
        assertFalse(context.getDatabasePath("cesdpay").exists());

        helper.prepareDatabase();

        assertTrue(context.getDatabasePath("cesdpay").exists());
        assertEquals("11", helper.queryRows(18, "", "", 0).get(0));
        assertTrue(helper.isReset());
    }

    @Test
    public void laterStartRunsTheUpdateScriptOfTheStoredVersion() {
        helper.prepareDatabase();
        ContentValues values = new ContentValues();
        values.put("dbversion", "1");
        // Rolling dbversion back to 1 and deleting the contplay setting set up a later start. The
        // next prepareDatabase must run the script for version 1 and put contplay back with value
        // 1.
        helper.updateRow("tbl_dbversion", values, "", null);
        helper.deleteRows("tbl_settings", "settingname = ? ", new String[]{"contplay"});
        // Closing releases this helper's connection, so the second helper opens the file the way a
        // later app start would.
        helper.close();

        DatabaseHelper next = new DatabaseHelper(context);
        next.prepareDatabase();

        assertEquals("8", next.queryRows(18, "", "", 0).get(0));
        assertEquals("1", next.queryRows(20, "", "select valuetxt from tbl_settings where settingname = 'contplay'", 0).get(0));
    }

    @Test
    public void saveTimeRangeStoresARangeAndDropsOneThatEndsBeforeItStarts() throws Exception {
        helper.prepareDatabase();

        helper.saveTimeRange("2024-05-01 09:00", "2024-05-01 17:00", false);
        // The second range ends at 09:00, before its 17:00 start, so it is dropped and the first
        // range stays in settings.
        helper.saveTimeRange("2024-05-01 17:00", "2024-05-01 09:00", true);

        ArrayList<String> settings = helper.getSettings();
        // Settings entry 12 must hold the start as epoch milliseconds. It is parsed here with the
        // same pattern, in the run's default time zone.
        long start = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse("2024-05-01 09:00").getTime();
        assertEquals("2024-05-01 09:00", settings.get(2));
        assertEquals("2024-05-01 17:00", settings.get(3));
        assertEquals(String.valueOf(start), settings.get(12));
        assertEquals("-99", settings.get(4));
        assertFalse(helper.isReset());
    }

    @Test
    public void addHoursKeepsTheFractionOfAnHour() {
        // Adding 8.5 hours to 09:00 gives 17:30, so the half hour is kept as 30 minutes and not
        // truncated.
        ArrayList<String> later = DatabaseHelper.addHours("2024-05-01 09:00", 8.5);

        assertEquals("2024-05-01 17:30", later.get(0));
        // An unparseable date yields "0" as the second element of the result.
        assertEquals("0", DatabaseHelper.addHours("not a date", 2).get(1));
    }

    @Test
    public void formatDurationShowsHoursOnlyWhenNonZero() {
        // 3723000 ms is 1 h 2 min 3 s, shown as 1:2:03 with only the seconds padded. 59000 ms has
        // no hours, so only 0:59 is shown.
        assertEquals("1:2:03", DatabaseHelper.formatDuration(3723000));
        assertEquals("0:59", DatabaseHelper.formatDuration(59000));
    }

    @Test
    public void firstStartInWriteAheadModeReadsTheCopiedDatabase() {
        helper.setWriteAheadLoggingEnabled(true); // as devices open an app's database by default

        // With write-ahead logging on, queryRows must still read the copied file and give the same
        // "11" as a plain first start.
        helper.prepareDatabase();

        assertEquals("11", helper.queryRows(18, "", "", 0).get(0));
        assertTrue(helper.isReset());
    }
}
