package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.media.AudioManager;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.telmerex.www.paytime.MainActivity;
import com.telmerex.www.paytime.MusicService;
import com.telmerex.www.paytimefree.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import service.SoapServiceStandIn;
import start.Phone;
import start.Screen;

/** The radio and media player jobs of the radio section, through MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class RadioJobsTest {
    private final Phone phone = new Phone();
    private final Screen screen = phone.screen;
    /**
     * Holds the running activity and service, so tests can read their public fields (database,
     * randomPlay, playerState, player) directly.
     */
    private final MainActivity activity = phone.activity.get();
    private final MusicService service = phone.service.get();

    @Before
    public void openRadio() {
        assertTrue(screen.nav("Radio"));
    }

    private String text(String idName) {
        return ((TextView) screen.find(idName)).getText().toString();
    }

    /**
     * Keeps field 1 of each item split on a bar, which is the station name; an item without a bar
     * would throw ArrayIndexOutOfBoundsException.
     */
    private List<String> rows() {
        ListAdapter adapter = ((ListView) screen.find("lst_players1")).getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            rows.add(adapter.getItem(i).toString().split("\\|")[1]);
        }
        return rows;
    }

    /**
     * Returns the first column of the first row as text, or null when nothing matches, so an
     * absent station compares equal to null.
     */
    private String sql(String query) {
        try (Cursor cursor = activity.database.getReadableDatabase().rawQuery(query, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /**
     * Taps the row with the station's name and then waits just over a second before state and
     * texts are read.
     */
    private void play(String station) throws InterruptedException {
        assertTrue(screen.tap(station));
        screen.waitSeconds(1.1);
    }

    @Test
    public void radioListShowsEveryStationByName() {
        // The starting catalogue holds ten stations, with Chillout Auckland first.
        assertEquals(10, rows().size());
        assertEquals("Chillout Auckland", rows().get(0));
        assertEquals("All stations dislayed", text("txtissue"));
    }

    @Test
    public void settingsFilterByCountryAndAllListsEveryStationAgain() {
        screen.tap("btn_settings");
        // pick returns whether the entry was found, so a missing country fails here and not at the
        // row check.
        assertTrue(screen.pick("spn_country", "UK"));
        screen.tap("ok");
        assertEquals(List.of("Classical London", "Talk Radio Manchester"), rows());
        // The filter is stored as the country's number rather than its name: UK is saved as 6.
        assertEquals("6", sql("select valuetxt from tbl_settings where settingname = 'usr_fil_country'"));
        screen.tap("btn_settings");
        screen.pick("spn_country", "All");
        // With the country back on All, the category alone narrows the list to one station.
        assertTrue(screen.pick("spn_category", "Jazz"));
        screen.tap("ok");
        assertEquals(List.of("Jazz FM New York"), rows());
        screen.tap("btn_get_allfiles");
        // btn_get_allfiles lists all ten stations again, whatever filters were set.
        assertEquals(10, rows().size());
    }

    @Test
    public void searchListsTheMatchingStations() {
        screen.type("txt_search", "RADIO");
        screen.tap("btn_search");
        // The query is upper case and the names read Radio, so the search ignores case.
        assertEquals(List.of("Pop Radio Sydney", "News Radio Melbourne", "Rock Radio Chicago", "Talk Radio Manchester"), rows());
    }

    @Test
    public void favouriteMarksThePlayingStationAndListsFavourites() throws Exception {
        play("Opera Roma");
        screen.tap("btn_save1");
        // Favouriting acts on the station now playing, and the list then switches to favourites
        // only.
        assertEquals(List.of("Opera Roma"), rows());
        assertEquals("Favorite stations dislayed", text("txtissue"));
    }

    @Test
    public void settingsDialogSavesRandomPlayAndConnectTime() {
        screen.tap("btn_settings");
        screen.tap("chk_unq1");
        assertTrue(screen.pick("spn_duration", "30"));
        screen.tap("ok");
        // dialog gives null once OK has closed the settings dialog.
        assertEquals(null, screen.dialog());
        // Random play and the connect time are both written to tbl_settings, and randomPlay is
        // also set on the live activity.
        assertEquals("1", sql("select valuetxt from tbl_settings where settingname = 'randomplay'"));
        assertEquals("30", sql("select valuetxt from tbl_settings where settingname = 'conect_duration'"));
        assertTrue(activity.randomPlay);
    }

    @Test
    public void settingsDialogAddsANewStation() {
        screen.tap("btn_settings");
        screen.type("txt_new_stat_name", "Harbour FM");
        screen.type("txt_direct", "http://streams.example/Harbour.mp3");
        screen.type("txt_new_cat", "Iceland");
        screen.tap("ok");
        // A new station keeps its display name in location and its address in station.
        assertEquals("http://streams.example/Harbour.mp3", sql("select station from tbl_radio where location = 'Harbour FM'"));
        assertTrue(rows().contains("Harbour FM"));
        screen.tap("btn_settings");
        screen.type("txt_new_cat", "Iceland");
        screen.tap("ok");
        // Adding Iceland a second time must not make a second tbl_country row; count(*) comes back
        // through getString as text.
        assertEquals("1", sql("select count(*) from tbl_country where country = 'Iceland'"));
    }

    @Test
    public void newStationWithABadAddressIsRefused() {
        screen.tap("btn_settings");
        screen.type("txt_new_stat_name", "Harbour FM");
        screen.type("txt_direct", "http://streams.example/harbour.m3u");
        screen.tap("ok");
        // With an address ending in .m3u, the station is neither written to tbl_radio nor listed.
        assertEquals(null, sql("select station from tbl_radio where location = 'Harbour FM'"));
        assertFalse(rows().contains("Harbour FM"));
    }

    @Test
    public void tappingAStationPlaysItAndTheStatusLineSaysSo() throws Exception {
        play("Classical London");
        // In these tests playerState 1 means playing, 2 paused and 3 stopped.
        assertEquals(1, service.playerState);
        assertTrue(service.player.isPlaying());
        assertEquals("Playing Classical London", text("txt_try"));
        // 3:00 is a 180000 ms track, the length the seek-bar test takes half of.
        assertEquals("3:00", text("txt_total"));
        screen.tap("btn_settings");
        screen.tap("ok");
        // Confirming the settings dialog unchanged must leave the stored address as it was.
        assertEquals("http://stream.example.com/classical-london.mp3", sql("select station from tbl_radio where location = 'Classical London'"));
        screen.tap("btn_settings");
        // Edits the playing station's address; only the letter case differs, and the stored value
        // must keep it exactly.
        screen.type("txt_station", "http://stream.example.com/Classical-London.mp3");
        screen.tap("ok");
        assertEquals("http://stream.example.com/Classical-London.mp3", sql("select station from tbl_radio where location = 'Classical London'"));
    }

    @Test
    public void playButtonPausesAndResumesAndStopStops() throws Exception {
        play("Classical London");
        screen.tap("btn_hide");
        assertEquals("No Video Playing", text("txtissue"));
        AudioManager audio = service.getSystemService(AudioManager.class);
        // Starting from volume 5 on the music stream, down and up each move it one step.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        screen.tap("btn_sounddwn");
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        screen.tap("btn_soundup");
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        screen.tap("btn_play");
        assertEquals(2, service.playerState);
        assertFalse(service.player.isPlaying());
        screen.tap("btn_play");
        assertEquals(1, service.playerState);
        screen.tap("btn_stop");
        assertEquals(3, service.playerState);
        // The status text changes only after a delay, so the test waits before reading Stopped.
        screen.waitSeconds(1.1);
        assertEquals("Stopped", text("txt_try"));
    }

    @Test
    public void nextAndPreviousMoveThroughTheList() throws Exception {
        play("Classical London");
        // Next plays Country Toronto and previous returns to Classical London, each after a wait
        // for the player.
        screen.tap("btn_next");
        screen.waitSeconds(1.1);
        assertEquals("Playing Country Toronto", text("txt_try"));
        screen.tap("btn_previous");
        screen.waitSeconds(1.1);
        assertEquals("Playing Classical London", text("txt_try"));
    }

    @Test
    public void skipButtonsMoveFiveSecondsAndStopAtTheStart() throws Exception {
        play("Classical London");
        // Positions are in milliseconds; one skip forward and one back return to start, and a
        // second skip back stops at 0 instead of going below it.
        int start = service.player.getCurrentPosition();
        screen.tap("btn_nextf");
        assertEquals(start + 5000, service.player.getCurrentPosition());
        screen.tap("btn_prevf");
        assertEquals(start, service.player.getCurrentPosition());
        screen.tap("btn_prevf");
        assertEquals(0, service.player.getCurrentPosition());
    }

    @Test
    public void seekBarSeeksToItsShareOfTheTrack() throws Exception {
        play("Classical London");
        screen.seek("seekBar", "50");
        // seek takes a percentage: 50 of the 180000 ms track gives 90000.
        assertEquals(90000, service.player.getCurrentPosition());
    }

    @Test
    public void phoneButtonAddsTheMusicAndVideosOfThePhone() {
        screen.tap("btn_get_files");
        // The first tap only shows a permission request; the scan runs after Allow.
        assertTrue(screen.show().contains("[permission]"));
        screen.tap("Allow");
        assertEquals(List.of("Birthday Party", "Harbour Lights", "Morning Walk", "Slow River"), rows());
        // The four media items are stored in tbl_radio with device phone and country 5.
        assertEquals("4", sql("select count(*) from tbl_radio where device = 'phone' and country = '5'"));
    }

    @Test
    public void pullingTheListDownLoadsTheStationCatalogue() throws Exception {
        // Port 0 lets the system choose a free port, and ksoap2.endpoint points the catalogue
        // download at this server.
        HttpServer web = SoapServiceStandIn.start(0);
        System.setProperty("ksoap2.endpoint", "http://127.0.0.1:" + web.getAddress().getPort() + "/units.asmx");
        try {
            screen.pull("swipeRefresh");
            // The download runs in the background, so the loop polls up to 50 times at 0.2 s,
            // about ten seconds, until Lisbon Reggae is listed.
            for (int i = 0; i < 50 && !rows().contains("Lisbon Reggae"); i++) {
                screen.waitSeconds(0.2);
            }
            assertEquals("http://streams.example/canal-dance.mp3", sql("select station from tbl_radio where location = 'Canal Dance'"));
            // Jazz FM New York already existed, and it now holds the catalogue's address.
            assertEquals("http://streams.example/jazz-newyork-hd.mp3", sql("select station from tbl_radio where location = 'Jazz FM New York'"));
            assertTrue(rows().contains("Lisbon Reggae")); // shown without another tap of All
        } finally {
            web.stop(0);
            System.clearProperty("ksoap2.endpoint");
        }
    }

    @Test
    public void phoneButtonBeforeAndroid13ScansOnceStorageIsAllowed() {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is set to 32 to take the path for releases before Android 13, and the real value
        // is restored in finally so later tests see the true level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        try {
            screen.tap("btn_get_files");
            assertTrue(screen.show().contains("[permission] android.permission.READ_EXTERNAL_STORAGE"));
            screen.tap("Allow");
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertEquals(List.of("Birthday Party", "Harbour Lights", "Morning Walk", "Slow River"), rows());
    }

    @Test
    public void addStationButtonOpensTheStationDialog() {
        // A plain Button tagged btn_add, passed to handleButtonClick, must open the new-station
        // dialog.
        Button add = new Button(activity);
        add.setTag("btn_add");
        MainActivity.handleButtonClick(activity, add);
        screen.type("txt_new_stat_name", "Harbour FM");
        screen.type("txt_direct", "http://streams.example/harbour.mp3");
        screen.tap("ok");
        assertEquals("http://streams.example/harbour.mp3", sql("select station from tbl_radio where location = 'Harbour FM'"));
    }

    @Test
    public void savedCountryFilterReturnsOnResumeWithoutAConnectTimeRow() {
        // Stores the UK value 6 as the country filter and removes the connect-time row before
        // pausing and resuming.
        activity.database.getWritableDatabase().execSQL("update tbl_settings set valuetxt = '6' where settingname = 'usr_fil_country'");
        activity.database.getWritableDatabase().execSQL("delete from tbl_settings where settingname = 'conect_duration'");
        phone.activity.pause().resume();
        // The list must come back filtered to the two UK stations even with the connect-time
        // setting absent.
        assertEquals(List.of("Classical London", "Talk Radio Manchester"), rows());
    }

    @Test
    public void aStationAddedUnderFavoritesShowsTheAllIcon() {
        screen.tap("btn_settings");
        // A station is added while the country spinner is on Favorites, and its row in the full
        // list must carry the all icon.
        assertTrue(screen.pick("spn_country", "Favorites"));
        screen.type("txt_new_stat_name", "Harbour FM");
        screen.type("txt_direct", "http://streams.example/harbour.mp3");
        screen.tap("ok");
        screen.tap("btn_get_allfiles");
        ListView list = (ListView) screen.find("lst_players1");
        // getChildAt counts only visible rows, so the adapter position is offset by the first
        // visible position; a row scrolled out of view would give null.
        View row = list.getChildAt(rows().indexOf("Harbour FM") - list.getFirstVisiblePosition());
        ImageView icon = row.findViewById(R.id.list_image);
        // getCreatedFromResId tells which drawable resource the icon was loaded from.
        assertEquals(R.drawable.all, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }
}
