/*
 * Drives GameFragment on built-in puzzle 1 to check what survives a new fragment instance: the
 * game code, an entered cell value and the picture category. setUp prepares the database before
 * the fragment loads the puzzle from it. show swaps in a fresh fragment each time, so everything
 * asserted must come back from what the earlier instance left behind.
 */
package app.lotto;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.telmerex.www.paytimefree.R;

import database.DatabaseHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The games screen on built-in puzzle 1 (4x4: row 1 "y,2,1,3", row 3 "2,1,3,y"). */
@RunWith(RobolectricTestRunner.class)
public class GameFragmentTest {
    private g.AppCompatActivity activity;
    private DatabaseHelper helper;
    private GameFragment fragment;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(g.AppCompatActivity.class).setup().get();
        helper = new DatabaseHelper(activity);
        helper.prepareDatabase();
        fragment = show();
        fragment.loadGameFromList("1");
        // Idling the main looper runs work posted by the commit and the load, so the cell views
        // exist before any tap.
        shadowOf(Looper.getMainLooper()).idle();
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

    @Test
    public void gameIsKeptAndShownAgain() {
        // Cell 0 starts blank ("y" in row 1). Two taps leave "2" in it, and the new fragment must
        // show that value in its text view.
        tap(0);
        tap(0);
        fragment = show();

        assertEquals("1", fragment.gameCode);
        assertEquals("2", fragment.userValues.get(0));
        assertEquals("2", ((TextView) fragment.cellList.getChildAt(0).findViewById(R.id.info_text)).getText().toString());

        // The category is set after the load, and the next tap must carry it into what the
        // replacement fragment's adapter uses as its mode.
        fragment.category = "flags"; // a picture style comes back in it
        tap(0);
        assertEquals("flags", show().gridAdapter.mode);
    }
}
