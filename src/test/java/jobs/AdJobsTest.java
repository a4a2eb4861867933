/*
 * Runs the app's ad features through the Phone helper, whose screen taps, waits and reads dialogs,
 * and checks some ad SDK classes directly. The screen tests wait briefly and then reach the
 * OfferwallScreen through the PromoDialogFragment tagged "screen". They check its source, its "bt"
 * argument and the URL its WebView loaded. The other tests cover EventList's size cap,
 * RemoteConfig's listener call, InterstitialManager's delay filter and CoordinatorLayout's inset
 * dispatch to a child's behavior.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Insets;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.ads.BannerView;
import app.ads.WrappedHolder;
import app.ads2.EventList;
import app.ads2.InterstitialController;
import app.ads2.InterstitialManager;
import app.ads2.OfferwallScreen;
import app.ads2.PingManager;
import app.ads2.PromoDialogFragment;
import app.ads2.RemoteConfig;
import app.ads2.RuntimeFlags;
import app.cache.AppEnv;
import app.cache.PrefsFactory;
import app.events.AppContext;
import app.events.AppEvent;
import app.insets.WindowInsetsInfo;
import app.layout.ChildLayoutParams;
import app.model.PrefUpdate;
import app.proto.AdType;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import proto.InterstitialConfig;
import proto.OfferwallSource;
import start.Phone;

/** The ad jobs: the SDK start, the options menu's ad screen and the banners in their two tables. */
@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {

    /** The offerwall screen that the last tap opened, once its address is made in the background. */
    private static OfferwallScreen adScreen(Phone phone) throws InterruptedException {
        // The wait comes before the lookup because the dialog and its screen exist only once the
        // background address work is done.
        phone.screen.waitSeconds(0.5);
        assertNotNull(phone.screen.dialog());
        // The fragment tagged "screen" is cast to PromoDialogFragment, and the screen held in its
        // state is cast to OfferwallScreen.
        PromoDialogFragment host = (PromoDialogFragment)
                phone.screen.activity.getFragmentManager().findFragmentByTag("screen");
        return (OfferwallScreen) host.state.screen;
    }

    /**
     * Depth-first search. It returns the view itself when it is a TextView, otherwise the first
     * TextView found among its children in order, or null when there is none.
     */
    private static TextView firstText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = firstText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The app's start readies the SDK, preloads the interstitial it keeps and sends the first ping. */
    @Test
    public void startPreparesTheInterstitialAndSendsThePing() throws Exception {
        // Robolectric keeps the SDK's statics between tests; this start is a new process's.
        AppEnv.instance.state = 1;
        // Resetting AppEnv's state to 1 and clearing the PingManager singleton make this start
        // create its own ping manager. The ping count read next is the baseline for the +1 check.
        PingManager.instance = null;
        Phone phone = new Phone();
        int pings = PrefsFactory.open(AppEnv.current.localPrefs).getInt(0, "pingcount");
        // Eleven seconds covers the SDK start, the interstitial preload and the first ping before
        // the checks below.
        phone.screen.waitSeconds(11);
        assertTrue(RuntimeFlags.instance.isReady());
        // The interstitial controller held by the banner's init helper must have reached state 3.
        assertEquals(3, ((InterstitialController) phone.activity.get().adBanner.initHelper.get()).state);
        // The ad service stand-in's answer was taken: the ping is counted and not kept to resend.
        assertEquals(pings + 1, PrefsFactory.open(AppEnv.current.localPrefs).getInt(0, "pingcount"));
        assertNull(PingManager.loadPing());
    }

    @Test
    public void menuItemOpensTheAdScreenOnTheAppsOwnPage() throws Exception {
        Phone phone = new Phone();
        assertTrue(phone.screen.menu("More apps"));

        OfferwallScreen screen = adScreen(phone);
        assertEquals(OfferwallSource.DIRECT, screen.source);
        // The menu route sets no "bt" argument, so the default -1 comes back. A banner tap,
        // checked below, must set one.
        assertEquals(-1, screen.arguments.getInt("bt", -1));
        String url = shadowOf(screen.webView).getLastLoadedUrl();
        assertTrue(url, url.startsWith("file:///android_res/raw/offerwall.html?data="));
        // The raw resource offerwall must exist in the package, because the loaded URL points into
        // android_res/raw.
        assertNotEquals(0, phone.screen.activity.getResources()
                .getIdentifier("offerwall", "raw", phone.screen.activity.getPackageName()));

        // Back does nothing in the screen's first 3 s, then closes it.
        phone.screen.back();
        assertNotNull(phone.screen.dialog());
        phone.screen.waitSeconds(3);
        phone.screen.back();
        assertNull(phone.screen.dialog());
    }

    @Test
    public void eachBannerShowsInItsTableAndATapOpensTheAdScreen() throws Exception {
        Phone phone = new Phone();
        // Both banner containers are checked in turn. Each screen is closed before the next
        // table's banner is tapped.
        for (String table : new String[] {"tbl_app_brain", "tbl_app_brain1"}) {
            ViewGroup tableView = (ViewGroup) phone.screen.find(table);
            assertNotNull(table, tableView);
            BannerView banner = (BannerView) tableView.getChildAt(0);
            TextView title = firstText(banner);
            // A non-empty first text is taken as the banner having bound its content.
            assertFalse(table, title.getText().toString().isEmpty());

            // The click handler can sit on an ancestor, so this climbs parents until it finds a
            // clickable view. If none is clickable, the climb runs off the top of the tree and the
            // test fails.
            View clickable = title;
            while (!clickable.isClickable()) {
                clickable = (View) clickable.getParent();
            }
            clickable.performClick();
            phone.screen.idle();

            OfferwallScreen screen = adScreen(phone);
            assertEquals(AdType.BANNER, screen.source);
            // A banner tap must pass a "bt" value, unlike the menu route.
            assertNotEquals(-1, screen.arguments.getInt("bt", -1));
            assertTrue(shadowOf(screen.webView).getLastLoadedUrl()
                    .startsWith("file:///android_res/raw/offerwall.html?data="));
            // Waiting out the 3 s in which back is ignored lets back close the screen before the
            // next table.
            phone.screen.waitSeconds(3);
            phone.screen.back();
            assertNull(phone.screen.dialog());
        }
    }

    /** The SDK's stored events keep the newest 32, and a settings update reaches its listeners. */
    @Test
    public void eventListKeepsTheNewest32AndAnUpdateTellsItsListeners() throws Exception {
        // The Phone is created only for the app start it performs and is not used afterwards.
        new Phone();
        EventList list = new EventList(new AppContext(new AppEvent()));
        // Clearing first makes the counts below start from zero.
        list.clear();
        AppEvent[] events = new AppEvent[33];
        for (int i = 0; i < events.length; i++) {
            events[i] = new AppEvent();
            list.add(events[i]);
        }
        // 33 adds to a list capped at 32 drop the oldest: events[0] is gone, events[1] is first
        // and events[32] is last.
        assertEquals(32, list.size());
        assertSame(events[1], list.get(0));
        assertSame(events[32], list.get(31));

        RemoteConfig config = new RemoteConfig();
        boolean[] told = new boolean[1];
        // A one-element array lets the lambda set a flag the test can read, since a captured local
        // must be effectively final.
        config.listeners.add((Runnable) () -> told[0] = true);
        config.applyUpdate(new PrefUpdate());
        assertTrue(told[0]);
    }

    /** An interstitial filter passes when never shown, then only once its delay (at least 5 s) has gone by. */
    @Test
    public void interstitialFilterWaitsItsDelayAfterAShow() {
        InterstitialManager manager = new InterstitialManager();
        assertTrue(manager.matches(InterstitialConfig.defaultInstance));
        // Recording a show now makes the default config fail. Advancing the clock by exactly 5 s
        // makes it pass again, so the default delay is no longer than that.
        manager.lastShownTime = SystemClock.elapsedRealtime();
        assertFalse(manager.matches(InterstitialConfig.defaultInstance));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        assertTrue(manager.matches(InterstitialConfig.defaultInstance));
    }

    /** New window insets reach the behavior of a coordinator layout's fitting child. */
    @Test
    public void coordinatorGivesNewInsetsToAFittingChildsBehavior() {
        Context context = RuntimeEnvironment.getApplication();
        CoordinatorLayout layout = new CoordinatorLayout(context, null);
        View child = new View(context);
        child.setFitsSystemWindows(true);
        layout.addView(child);
        ChildLayoutParams params = new ChildLayoutParams(-1, -1);
        WindowInsetsInfo[] given = new WindowInsetsInfo[1];
        // The behavior records the insets it receives and returns them unchanged, so the assertion
        // can compare by identity.
        params.behavior = new CoordinatorLayout.Behavior() {
            @Override
            public WindowInsetsInfo onApplyWindowInsets(CoordinatorLayout parent, View view, WindowInsetsInfo insets) {
                given[0] = insets;
                return insets;
            }
        };
        child.setLayoutParams(params);
        WindowInsetsInfo insets = new WindowInsetsInfo(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.systemBars(), Insets.of(0, 63, 0, 0)).build());
        // The dispatch goes through a WrappedHolder around the layout, and assertSame requires the
        // same object to arrive, not a rebuilt one.
        new WrappedHolder(1, layout).onApplyWindowInsets(layout, insets);
        assertSame(insets, given[0]);
    }
}
