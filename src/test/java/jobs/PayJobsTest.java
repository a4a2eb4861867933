package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Phone;
import start.Screen;

/** The pay line and the pay settings section ("Pay Time"). */
@RunWith(RobolectricTestRunner.class)
public class PayJobsTest {

    @Test
    public void datesAndSaveSetTheRangesThatThePayLineCounts() {
        Phone phone = new Phone();
        Screen screen = phone.screen;
        screen.nav("Pay Time");
        screen.type("ednormalpay", "10");
        screen.pick("spntax", "11"); // position of "50" (pick reads a number as a position)
        screen.type("edovertimepay", "20");
        screen.pick("spnovertax", "1"); // position of "0"
        screen.pick("spnwhrs", "2"); // position of "1"
        screen.pick("spnothrs", "4"); // position of "3"
        Calendar start = Calendar.getInstance();
        start.add(Calendar.HOUR_OF_DAY, -3);
        String startText = String.format(Locale.US, "%tF %<tH:%<tM", start);
        Calendar overtime = (Calendar) start.clone();
        overtime.add(Calendar.HOUR_OF_DAY, 1);

        screen.tap("btn_start_date");
        pickDate(screen, start);
        screen.tap("btn_overtimes_date");
        pickDate(screen, overtime);
        assertEquals(startText, text(screen, "txtstartdate"));

        screen.tap("btn_save");
        assertEquals("10", setting(screen, "1normalrate"));
        assertEquals("50", setting(screen, "7taxrate"));
        assertEquals("20", setting(screen, "2overtime"));
        assertEquals("0", setting(screen, "8overtaxrate"));

        phone.activity.pause().resume(); // the pay line is worked out on every resume
        // The one-hour shift ended two hours ago; the overtime from its end has run two of its
        // three hours at 20 untaxed: 40, and a little more for the seconds since the start minute.
        String line = text(screen, "txt_pay_made");
        // Before 01:00 the one-hour shift ended yesterday, and its range is rolled onto today.
        boolean today = overtime.get(Calendar.DATE) == Calendar.getInstance().get(Calendar.DATE);
        assertTrue(line, line.startsWith(today ? "Todays Pay" : "Previous Pay"));
        double pay = Double.parseDouble(line.substring(line.indexOf('$') + 1));
        assertTrue(line, pay >= 40 && pay < 41);
    }

    @Test
    public void leavingTheScreenSavesTheChanges() {
        Screen screen = new Phone().screen;
        screen.nav("Pay Time");
        screen.type("ednormalpay", "12");

        screen.nav("Random Numbers");

        assertEquals("12", setting(screen, "1normalrate"));
    }

    @Test
    public void emptyRateFieldsSaveTheFallbackRates() {
        Screen screen = new Phone().screen;
        screen.nav("Pay Time");
        screen.type("ednormalpay", "");
        screen.type("edovertimepay", "");

        screen.tap("btn_save");

        assertEquals("25", setting(screen, "1normalrate"));
        assertEquals("45", setting(screen, "2overtime"));
    }

    private static void pickDate(Screen screen, Calendar at) {
        ((DatePicker) screen.find("date_pick")).updateDate(
                at.get(Calendar.YEAR), at.get(Calendar.MONTH), at.get(Calendar.DAY_OF_MONTH));
        TimePicker time = (TimePicker) screen.find("time_pick");
        time.setHour(at.get(Calendar.HOUR_OF_DAY));
        time.setMinute(at.get(Calendar.MINUTE));
        screen.tap("ok");
    }

    private static String text(Screen screen, String id) {
        return ((TextView) screen.find(id)).getText().toString();
    }

    private static String setting(Screen screen, String name) {
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(
                screen.activity.getDatabasePath("cesdpay").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor row = db.rawQuery("select valuetxt from tbl_settings where settingname = ?",
                     new String[] {name})) {
            return row.moveToFirst() ? row.getString(0) : null;
        }
    }
}
