package app.lotto;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.database.DatabaseUtils;
import android.os.Looper;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import service.SoapServiceStandIn;

/** The games screen on built-in puzzle 1 (4x4: row 1 "y,2,1,3", row 3 "2,1,3,y"). */
@RunWith(RobolectricTestRunner.class)
public class GameFragmentTest {
    private g.l_2 activity;
    private DatabaseHelper helper;
    private GameFragment fragment;
    private HttpServer service;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(g.l_2.class).setup().get();
        helper = new DatabaseHelper(activity);
        helper.prepareDatabase();
        fragment = show();
        fragment.loadGameFromList("1");
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        System.clearProperty("ksoap2.endpoint");
        if (service != null) {
            service.stop(0);
        }
    }

    private GameFragment show() {
        GameFragment shown = new GameFragment();
        activity.getFragmentManager().beginTransaction().replace(android.R.id.content, shown).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return shown;
    }

    private void tap(int position) {
        fragment.cellList.getChildAt(position).performClick();
    }

    private void act(int action) {
        new DialogClickHandler(fragment, 0, action).onClick(null, 0);
    }

    private String value(String sql) {
        return DatabaseUtils.stringForQuery(helper.getReadableDatabase(), sql, null);
    }

    private void startService() throws IOException {
        service = SoapServiceStandIn.start(0);
        System.setProperty("ksoap2.endpoint", "http://127.0.0.1:" + service.getAddress().getPort() + "/units.asmx");
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private String status() {
        return ((TextView) fragment.rootView.findViewById(R.id.txt_game_status)).getText().toString();
    }

    @Test
    public void checkFindsAWrongEntryAndRevealFillsTheNextEmptyCell() {
        tap(0); // "1", the solution is "4"
        act(1);
        assertEquals("Incorrect values Yellow squares!", ShadowToast.getTextOfLatestToast());

        act(3);
        assertEquals("4", fragment.userValues.get(11));
        assertEquals("4", ((TextView) fragment.cellList.getChildAt(11).findViewById(R.id.info_text)).getText().toString());
    }

    @Test
    public void resetClearsTheBoardAndTheKeptGame() {
        tap(0);
        act(0);

        assertEquals("y", fragment.userValues.get(0));
        assertEquals("0", value("select count(*) from tbl_suokudosln"));
    }

    @Test
    public void gameIsKeptAndShownAgain() {
        tap(0);
        tap(0);
        fragment = show();

        assertEquals("1", fragment.gameCode);
        assertEquals("2", fragment.userValues.get(0));
        assertEquals("2", ((TextView) fragment.cellList.getChildAt(0).findViewById(R.id.info_text)).getText().toString());

        fragment.category = "flags"; // a picture style comes back in it
        tap(0);
        assertEquals("flags", show().gridAdapter.mode);
    }

    @Test
    public void downloadAddsThePuzzlesOfTheChosenLevel() throws IOException {
        startService();
        fragment.rootView.findViewById(R.id.btn_game_download).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Updating games ....", status());
        assertEquals("101", value("select group_concat(isolution) from (select distinct isolution from tbl_suokudo where gamecreate = 'usercreated')"));
    }

    @Test
    public void uploadSendsTheBoardOnScreen() throws IOException {
        startService();
        fragment.rootView.findViewById(R.id.btn_game_load).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((CheckBox) dialog.findViewById(R.id.chk_upload)).setChecked(true);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0-104-Game uploaded", status());

        fragment.filterValue = "user";
        fragment.rootView.findViewById(R.id.btn_game_download).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String board = "select group_concat(snumbers, '|') from (select snumbers from tbl_suokudo where isolution = %d order by rownumber)";
        assertEquals(value(String.format(board, 1)), value(String.format(board, 104)));
    }
}
