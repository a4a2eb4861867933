/*
 * Checks the lotto number generator section: the picker ranges, the options spinner, saving,
 * opening and deleting named games, the options dialog, the CSV export and sharing. openSection
 * gives each test a fresh Phone already on the section. Results are read back from the list with
 * android.R.id.list, from toasts through ShadowToast, and as row counts from the app's cesdpay
 * database opened read-only. Chooser intents come off Robolectric's started-activity queue through
 * sent.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.telmerex.www.paytimefree.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import start.Phone;
import start.Screen;

/**
 * The lotto number generator ("Random Numbers"). As the code wires the buttons: btn_exdata1
 * generates, btn_vw_res opens the export dialog, btn_info shares, btn_go shows the info.
 */
@RunWith(RobolectricTestRunner.class)
public class NumberJobsTest {
    /**
     * Set anew before each test by openSection, so no test sees another test's Phone.
     */
    private Screen screen;

    @Before
    public void openSection() {
        screen = new Phone().screen;
        screen.nav("Random Numbers");
    }

    @Test
    public void generatesFromTheRangeAndFromACustomList() {
        ((NumberPicker) screen.find("num_game")).setValue(3);
        // Only the game count changes here, so each of the three lines is expected to hold seven
        // distinct numbers from 1 to 25.
        screen.tap("btn_exdata1");
        assertEquals(3, lines().size());
        for (String line : lines()) {
            // Skips the colon and the space after it, so the rest is the space-separated numbers;
            // for example, "0 : 3 9 14" leaves "3 9 14".
            String[] numbers = line.substring(line.indexOf(':') + 2).split(" ");
            assertEquals(7, numbers.length);
            // A HashSet drops repeats, so a size of seven proves that no number occurs twice in a
            // line.
            assertEquals(7, new HashSet<>(List.of(numbers)).size());
            for (String number : numbers) {
                assertTrue(line, Integer.parseInt(number) >= 1 && Integer.parseInt(number) <= 25);
            }
        }
        // low 20 above high 10: low becomes 10 - 7, and 7 numbers a game are still drawn
        ((NumberPicker) screen.find("num_low")).setValue(20);
        ((NumberPicker) screen.find("num_high")).setValue(10);
        screen.tap("btn_exdata1");
        assertEquals(3, ((NumberPicker) screen.find("num_low")).getValue());
        // Lines are numbered from zero, so the third line carries 2 and must hold exactly seven
        // values from 3 through 10.
        assertTrue(lines().toString(), lines().get(2).matches("2 :( ([3-9]|10)){7}"));

        screen.pick("spn_options", "Even Numbers");
        screen.tap("btn_exdata1");
        // Even Numbers removes the low picker from the layout, while the count of three games set
        // earlier still holds.
        assertNull(screen.find("num_low"));
        assertEquals(3, lines().size());
        for (String line : lines()) {
            for (String number : line.substring(line.indexOf(':') + 2).split(" ")) {
                assertEquals(line, 0, Integer.parseInt(number) % 2);
            }
        }
    }

    @Test
    public void savesOpensAndDeletesAGame() {
        // Turns the extra ball on; the regeneration after the delete expects every line to end in
        // 5.
        screen.tap("chk_power");
        screen.pick("spn_options", "Even Numbers");
        screen.tap("btn_exdata1");
        // Keeps these lines so that the reopened game can be compared with them.
        List<String> saved = lines();
        save("Mine");
        assertEquals("Successfully saved", ShadowToast.getTextOfLatestToast());
        // One tbl_gamessaved row is written for each shown line, so the row count equals the
        // number of lines.
        assertEquals(saved.size(), count("select * from tbl_gamessaved where gamename = ?", "Mine"));
        // Undoes both settings and regenerates, so restoring them on open is a real change and not
        // the state already shown.
        screen.tap("chk_power");
        screen.pick("spn_options", "Numbers");
        screen.tap("btn_exdata1");

        screen.tap("btn_retrieve1");
        screen.pick("gam_names", "Mine");
        screen.tap("ok");
        // the results of the opened game, with its stats only
        ListView stats = (ListView) screen.find("lst_stats_dialog");
        // Opening the game shows the stats dialog first, and it must list exactly the tbl_stats
        // rows for Mine.
        assertEquals(count("select * from tbl_stats where gamename = ?", "Mine"), stats.getCount());
        // Back closes the dialog before the restored lines and the checkbox are compared.
        screen.back();
        assertEquals(saved, lines());
        assertTrue(((CheckBox) screen.find("chk_power")).isChecked());
        screen.tap("btn_vstats");
        assertNotNull(screen.find("lst_stats_dialog"));
        screen.back();

        screen.tap("btn_delete1");
        // After yes, the game's rows leave both tables and the shown list is emptied.
        screen.tap("yes");
        assertEquals(0, count("select * from tbl_gamessaved where gamename = ?", "Mine"));
        assertEquals(0, count("select * from tbl_stats where gamename = ?", "Mine"));
        assertEquals(0, lines().size());

        screen.tap("btn_exdata1"); // the opened game's list and extra ball
        assertEquals(saved.size(), lines().size());
        for (String line : lines()) {
            // Each line must be an index, seven even numbers and a trailing 5, so the opened
            // game's list and extra ball are still used after the delete.
            assertTrue(line, line.matches("\\d+ :( \\d*[02468]){7} 5"));
        }
    }

    @Test
    public void saveRefusesAnEmptyName() {
        save("");
        assertEquals("Please Select a Name or click Cancel to Exit", ShadowToast.getTextOfLatestToast());
        // With no arguments, count passes an empty array, which rawQuery accepts for a query
        // without placeholders.
        assertEquals(0, count("select * from tbl_gamessaved"));
    }

    @Test
    public void saveRefusesADuplicateName() {
        save("Mine");
        save("Mine");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Game already exists"));
        // The second save with the same name is refused, so the table still holds only the first
        // save's rows.
        assertEquals(lines().size(), count("select * from tbl_gamessaved"));
    }

    @Test
    public void openWithNothingSavedAsksForAName() {
        // Pressing OK with no name picked gets the same toast as saving with an empty name.
        screen.tap("btn_retrieve1");
        screen.tap("ok");
        assertEquals("Please Select a Name or click Cancel to Exit", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteWithNoGameOpenClearsTheShownNumbers() {
        screen.tap("btn_delete1");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No saved game is open to delete!"));
        assertEquals(0, lines().size());
    }

    @Test
    public void optionsStoreUniqueNumbersAndTheStatsPopup() {
        screen.tap("btn_opts");
        // Each tap flips its box from its starting state, giving unique numbers off and the popup
        // on, as the stored flags 0 and 1 show.
        screen.tap("chk_unq");
        screen.tap("chk_popup");
        screen.tap("ok");
        assertEquals(1, count("select * from tbl_numberdefaults where unquiechk = 0 and displaypopup = 1"));

        screen.tap("btn_exdata1");
        // With the popup flag on, generating opens the stats dialog by itself.
        assertNotNull(screen.find("lst_stats_dialog"));
    }

    @Test
    public void exportWritesTheCsvAndOffersToSendIt() throws Exception {
        ((NumberPicker) screen.find("num_low")).setValue(2);
        ((NumberPicker) screen.find("num_high")).setValue(30);
        ((NumberPicker) screen.find("num_per_game")).setValue(6);
        ((NumberPicker) screen.find("num_game")).setValue(4);
        // With the pickers set above, every field of the CSV's second row can be checked by value:
        // 2, 30, 6, 4, unique on and extra ball 1.
        screen.tap("chk_power");
        screen.tap("btn_exdata1");

        screen.tap("btn_vw_res");
        // OK in the export dialog writes the file, and yes accepts the offer to send it.
        screen.tap("ok");
        screen.tap("yes");

        File[] files = screen.activity.getExternalFilesDir(null).listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName(), files[0].getName().matches("Game_.*\\.csv"));
        String csv = new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.UTF_8);
        // Splits on CRLF, the row ending the export uses.
        String[] rows = csv.split("\r\n");
        assertEquals("Date of Game,Low Value,High Value,Numbers per Game,Number of Games,"
                + "Unique Numbers,ExtraBall,RandomBall", rows[0]);
        // The date may hold commas, so it is quoted: one value per header field.
        assertTrue(rows[1], rows[1].matches("\"[^\"]*\",2,30,6,4,true,1,0"));
        // The last four rows, one for each game, must equal the shown lines in order.
        assertEquals(lines(), List.of(rows).subList(rows.length - 4, rows.length));
        // The whole CSV text is sent, not a path to the file.
        assertEquals(csv, sent().getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareSendsTheNumbers() {
        screen.tap("btn_info");
        // The shared text must start with the first shown line followed by CRLF, the same
        // separator the export uses.
        assertTrue(sent().getStringExtra(Intent.EXTRA_TEXT).startsWith(lines().get(0) + "\r\n"));
    }

    @Test
    public void infoShowsTheInstructions() {
        screen.tap("btn_go");
        assertEquals(screen.activity.getString(R.string.lb_insturcts),
                ((TextView) screen.find("txt_inst_details1")).getText().toString());
    }

    /**
     * Callers read the toast or the table afterwards to see whether the save was accepted.
     */
    private void save(String name) {
        screen.tap("btn_save1");
        screen.type("file_name", name);
        screen.tap("ok");
    }

    /**
     * Reads each adapter item as text in adapter order; String.valueOf turns a null item into
     * "null" instead of throwing.
     */
    private List<String> lines() {
        ListView list = screen.activity.findViewById(android.R.id.list);
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            lines.add(String.valueOf(list.getAdapter().getItem(i)));
        }
        return lines;
    }

    /**
     * If no activity was started, getNextStartedActivity gives null and the getAction call fails
     * with a NullPointerException.
     */
    private Intent sent() {
        Intent chooser = shadowOf(screen.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /**
     * Opens a separate read-only connection for each call; try-with-resources closes the cursor
     * first and then the database.
     */
    private int count(String sql, String... args) {
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(
                screen.activity.getDatabasePath("cesdpay").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor rows = db.rawQuery(sql, args)) {
            return rows.getCount();
        }
    }
}
