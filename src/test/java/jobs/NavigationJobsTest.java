/*
 * Drives whole-app jobs under Robolectric through one Screen from a new Phone: the first screen
 * and its pay notice, each drawer section with its help text, the link entries, the floating
 * button, the back key, and the lotto animation and its timer thread. Views are found by id name,
 * and help and link texts are compared with string resources looked up by name at run time.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.telmerex.www.paytimefree.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Phone;
import start.Screen;

/** The whole-app jobs through MainActivity: first screen, drawer, help, links, fab, back; and the lotto animation. */
@RunWith(RobolectricTestRunner.class)
public class NavigationJobsTest {
    /**
     * JUnit 4 makes a new instance for each test, so every test gets its own Phone and starts on
     * the first screen of a new install.
     */
    private final Screen screen = new Phone().screen;

    private View view(String idName) {
        return screen.find(idName);
    }

    @Test
    public void firstScreenOfANewInstallIsThePayScreenUnderTheToolbar() {
        assertNotNull(view("ednormalpay"));
        assertTrue(((TextView) view("txt_pay_made")).getText().toString().startsWith("Todays Pay"));
        // The radio list must be absent here, which tells the pay screen apart from the radio
        // section.
        assertNull(view("lst_players1"));
        NotificationManager notices = screen.activity.getSystemService(NotificationManager.class);
        // Reads the first posted notification through Robolectric's shadows; with no pay entered,
        // it shows a zero amount.
        assertEquals("Today $0.00", shadowOf(shadowOf(notices).getAllNotifications().get(0)).getContentText().toString());
    }

    @Test
    public void eachDrawerSectionOpensItsScreenAndItsHelp() {
        // Each row holds a drawer title, a view id found only on that section's screen, and the
        // name of the string its help dialog must show.
        String[][] sections = {
                {"Random Numbers", "btn_exdata1", "lb_insturcts"},
                {"Radio", "lst_players1", "lb_radio"},
                {"Pay Time", "ednormalpay", "pay_time"},
                {"Games", "btn_game_settings", "lb_sud_game"},
                {"Lotto Animation", "spn_animate", "lb_lgames"}};
        for (String[] section : sections) {
            assertTrue(section[0], screen.nav(section[0]));
            assertNotNull(section[0], view(section[1]));
            assertTrue(screen.menu("action_help"));
            // A name with no string resource gives 0 here, and getString(0) would then throw
            // Resources.NotFoundException.
            int help = screen.activity.getResources().getIdentifier(section[2], "string", screen.activity.getPackageName());
            assertEquals(screen.activity.getString(help), ((TextView) view("txt_inst_details1")).getText().toString());
            // Dismisses the help dialog so that each row starts with no dialog open.
            screen.tap("ok");
        }
    }

    @Test
    public void linksOpenTheirPageInAChooser() {
        String[][] links = {{"Privacy Policy", "lb_link_pri"}, {"Web Site", "lb_sud_site"}, {"Pro Version", "lb_nzlausl"}};
        // Starts on the radio screen so that the check inside the loop shows a link leaves the
        // current section in place.
        screen.nav("Radio");
        for (String[] link : links) {
            screen.nav(link[0]);
            assertNotNull(view("lst_players1"));
            // getNextStartedActivity takes the intent off the queue of started activities, so each
            // link reads its own chooser and not an earlier one.
            Intent chooser = shadowOf(screen.activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent page = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_VIEW, page.getAction());
            int url = screen.activity.getResources().getIdentifier(link[1], "string", screen.activity.getPackageName());
            assertEquals(screen.activity.getString(url), page.getDataString());
        }
        // Help must still describe the radio section, so the link entries did not change which
        // section is current.
        screen.menu("action_help");
        assertEquals(screen.activity.getString(R.string.lb_radio), ((TextView) view("txt_inst_details1")).getText().toString());
    }

    @Test
    public void floatingButtonShowsItsSnackbar() {
        screen.tap("fab");
        assertTrue(screen.show().contains("Replace with your own action"));
    }

    @Test
    public void backClosesTheDrawerThenLeaves() throws InterruptedException {
        DrawerLayout drawer = (DrawerLayout) view("drawer_layout");
        drawer.openDrawer(screen.activity.findViewById(R.id.nav_view));
        // The one-second waits on each side of back let the drawer animation settle before it is
        // checked.
        screen.waitSeconds(1);
        screen.back();
        screen.waitSeconds(1);
        assertFalse(DrawerLayout.isDrawerOpen(screen.activity.findViewById(R.id.nav_view)));
        // The first back only closes the drawer; the second, with the drawer shut, finishes the
        // activity.
        assertFalse(screen.activity.isFinishing());
        screen.back();
        assertTrue(screen.activity.isFinishing());
    }

    @Test
    public void lottoAnimationPlaysOnPickGoAndPull() {
        screen.nav("Lotto Animation");
        View picture = view("img_view_vw");
        screen.pick("spn_animate", "Coin");
        assertTrue(((AnimationDrawable) picture.getBackground()).isRunning());

        // Clearing the background before Go and before the pull proves that each action sets a new
        // animation itself.
        picture.setBackground(null);
        screen.tap("Go");
        assertTrue(picture.getBackground() instanceof AnimationDrawable);

        picture.setBackground(null);
        screen.pull("swipeRefresh1");
        assertTrue(picture.getBackground() instanceof AnimationDrawable);
    }

    @Test
    public void leavingTheLottoAnimationEndsItsTimerThread() throws InterruptedException {
        // Takes a snapshot of the live threads first, so only threads started by opening the
        // section are counted.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        screen.nav("Lotto Animation");
        List<Thread> timers = new ArrayList<>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // java.util.Timer names its threads Timer-N by default, so the prefix picks out timer
            // threads.
            if (!before.contains(thread) && thread.getName().startsWith("Timer-")) {
                timers.add(thread);
            }
        }
        assertEquals(1, timers.size());

        screen.nav("Pay Time");

        // join returns as soon as the thread dies or after one second, and isAlive then fails the
        // test if the timer still runs.
        timers.get(0).join(1000);
        assertFalse(timers.get(0).isAlive());
    }
}
