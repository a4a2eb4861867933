/*
 * Drives the games screen through the app's own UI using the Phone helper: its settings, load,
 * fill, check, reveal, complete, reset, share, download and upload controls. setUp starts a local
 * SOAP server and points ksoap2.endpoint at it before the app starts. It also makes AsyncTasks run
 * on the calling thread, so the web calls behind Download and upload finish within the tap. Cells
 * are read from the game_board grid and tapped with touch events at their centres. load and
 * confirm wrap the dialogs that several controls open.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.telmerex.www.paytimefree.R;

import database.DatabaseHelper;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import service.SoapServiceStandIn;
import start.Phone;
import start.Screen;

/** The games screen's controls, through MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class GameJobsTest {
    private Phone phone;
    private Screen screen;
    private HttpServer service;

    @Before
    public void setUp() throws IOException {
        service = SoapServiceStandIn.start(0);
        System.setProperty("ksoap2.endpoint", "http://127.0.0.1:" + service.getAddress().getPort() + "/units.asmx");
        // Runnable::run as the executor runs each AsyncTask's work at once on the submitting
        // thread, so assertions right after a tap see its result.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        phone = new Phone();
        screen = phone.screen;
        // Every test begins on the Games section.
        screen.nav("Games");
    }

    @After
    public void tearDown() {
        System.clearProperty("ksoap2.endpoint");
        service.stop(0);
    }

    private String status() {
        return ((TextView) screen.find("txt_game_status")).getText().toString();
    }

    private View board(int position) {
        return ((ViewGroup) screen.find("game_board")).getChildAt(position);
    }

    private TextView cell(int position) {
        return (TextView) board(position).findViewById(R.id.info_text);
    }

    /** A finger's tap on the middle of a cell, where the board shows it. */
    private void tapCell(int position) {
        // Down then up at the cell's centre are sent to the board rather than to the cell, so the
        // board's own touch handling decides which cell was hit.
        View cell = board(position);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            screen.find("game_board").dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
                    cell.getLeft() + cell.getWidth() / 2f, cell.getTop() + cell.getHeight() / 2f, 0));
        }
        // Idling lets work posted by the tap run before the cell is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Load dialog: picks the game of that entry, ticks upload when asked, OK. */
    private void load(String entry, boolean upload) {
        screen.tap("btn_game_load");
        assertTrue(screen.pick("spinload", entry));
        ((CheckBox) screen.find("chk_upload")).setChecked(upload);
        screen.tap("OK");
    }

    private void confirm(String button) {
        screen.tap(button);
        // Each of these actions asks for confirmation, which is answered with Yes.
        screen.tap("Yes");
    }

    @Test
    public void settingsStartAGameOfTheChosenKindAndLength() {
        screen.tap("btn_game_settings");
        // Passing through Number and then Sudoku checks the level label for Sudoku before Word is
        // chosen.
        screen.pick("spingame", "Number");
        screen.pick("spingame", "Sudoku");
        assertEquals("Level:", ((TextView) screen.find("txt_level")).getText().toString());
        screen.pick("spingame", "Word");
        screen.pick("spindecs", "1"); // "5"
        screen.tap("OK");

        // A five-letter word game shows one board cell per letter, 5 in all, and the status starts
        // with "5 letters".
        assertTrue(status(), status().startsWith("5 letters"));
        assertEquals(5, ((ViewGroup) screen.find("game_board")).getChildCount());
    }

    @Test
    public void loadThenFillAndCheck() {
        // Game 7 is loaded first and game 1 second, so the second load must replace the first.
        load("7 - 6x6 level 1", false);
        assertEquals("Game No. 7 (6x6 level 1)", status());

        load("1 - 4x4 level 1", false);
        tapCell(0); // "1", the solution is "4"
        phone.rotate(true); // laid out again, the entered value stays
        assertEquals("1", cell(0).getText().toString());
        confirm("Check");
        assertEquals("Incorrect values Yellow squares!", ShadowToast.getTextOfLatestToast());
        // The wrong cell gets the yellow background 0xFFFFEB3B, which the toast's "Yellow squares"
        // refers to.
        assertEquals(0xFFFFEB3B, ((GradientDrawable) cell(0).getBackground()).getColor().getDefaultColor());

        screen.tap("btn_game_settings");
        screen.pick("spingame", "Tic Tac Toe");
        screen.tap("OK");
        // Tic Tac Toe is chosen in settings before its 3x3 game 20 is loaded.
        load("20 - 3x3 level 2", false);
        assertEquals("Game No. 20 (3x3 level 2)", status());
        confirm("Complete");
        screen.nav("Random Numbers");
        screen.nav("Games"); // drawn again with its marks
        // After Complete and a trip to another section, cell 0 must still show O, so the completed
        // marks were kept.
        assertEquals("O", cell(0).getText().toString());
    }

    @Test
    public void revealCompleteAndReset() {
        load("1 - 4x4 level 1", false);
        confirm("Reveal");
        // Reveal fills cell 0 with its solution 4 but leaves cell 11 blank. Complete then fills 11
        // as well, and Reset clears both.
        assertEquals("4", cell(0).getText().toString());
        assertEquals("", cell(11).getText().toString());

        confirm("Complete");
        assertEquals("4", cell(11).getText().toString());

        confirm("Reset");
        assertEquals("", cell(0).getText().toString());
        assertEquals("", cell(11).getText().toString());
    }

    @Test
    public void shareSendsTheGameNumber() {
        load("1 - 4x4 level 1", false);
        confirm("Share");
        Intent chooser = shadowOf(screen.activity).getNextStartedActivity();
        // The started intent is a chooser, and the ACTION_SEND intent sits in its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text names the loaded game's number, 1 here.
        assertEquals("Please try Sudoku Game No. 1", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void downloadAddsPuzzlesAndUploadSendsTheBoard() {
        screen.tap("Download");
        assertEquals("Updating games ....", status());
        // At least one downloaded puzzle must be stored with gamecreate set to usercreated.
        assertTrue(DatabaseUtils.longForQuery(new DatabaseHelper(screen.activity).getReadableDatabase(),
                "select count(*) from tbl_suokudo where gamecreate = 'usercreated'", null) > 0);

        load("None", true); // the board on screen
        // With upload ticked on the None entry, the status must end with "Game uploaded".
        assertTrue(status(), status().endsWith("Game uploaded"));
    }
}
