/*
 * Exercises MusicService's playlist navigation and playback states, with Robolectric's
 * ShadowMediaPlayer answering for each stream URL. setUp adds four stations to tbl_radio and
 * registers media info for each URL. A and C last 60 s. B lasts 1 s, so it ends within a
 * two-second looper advance. Bad's URL throws an IOException when set as a data source. Tests fill
 * playlist with station names and move currentIndex directly, then check the index, playerState
 * and currentName after next, previous, startPlayback or a track's end.
 */
package com.telmerex.www.paytime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import database.DatabaseHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MusicServiceTest {
    private MusicService service;

    @Before
    public void setUp() {
        DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
        helper.prepareDatabase();
        SQLiteDatabase db = helper.getWritableDatabase();
        station(db, "A", "http://127.0.0.1/a.mp3", 60000);
        station(db, "B", "http://127.0.0.1/b.mp3", 1000);
        station(db, "C", "http://127.0.0.1/c.mp3", 60000);
        station(db, "Bad", "http://127.0.0.1/bad.mp3", -1);
        helper.close();
        service = Robolectric.buildService(MusicService.class).create().get();
    }

    private static void station(SQLiteDatabase db, String name, String url, int length) {
        // Country 3 and category 4 are the same for every station. Only location, the name that
        // playlist entries and startPlayback use, and the stream URL vary.
        db.execSQL("insert into tbl_radio (country, category, location, station) values (3, 4, ?, ?)", new Object[]{name, url});
        // A negative length marks a station whose data source fails. Otherwise length is the
        // duration in milliseconds, with no preparation delay.
        if (length < 0) {
            ShadowMediaPlayer.addException(DataSource.toDataSource(url), new IOException("unreachable"));
        } else {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(length, 0));
        }
    }

    private void playlist(String... names) {
        // Replaces the playlist and starts at index 0, the position that next and previous move
        // from.
        service.playlist = new ArrayList(Arrays.asList(names));
        service.currentIndex = 0;
    }

    @Test
    public void nextAndPreviousWrapAround() {
        playlist("A", "B", "C");
        // With three entries, previous from index 0 wraps to 2, and next from 2 wraps back to 0.
        assertTrue(service.playPrevious());
        assertEquals(2, service.currentIndex);
        assertTrue(service.playNext());
        assertEquals(0, service.currentIndex);
    }

    @Test
    public void randomPlayPicksAnotherEntry() {
        playlist("A", "B");
        service.randomPlay = true;
        // With two entries, a random pick that differs from the current one has only one choice.
        // So next from 0 lands on 1, and previous goes back to 0.
        service.playNext();
        assertEquals(1, service.currentIndex);
        service.playPrevious();
        assertEquals(0, service.currentIndex);
    }

    @Test
    public void stationThatFailsToOpenStopsWithoutContinuousPlay() {
        playlist("A", "Bad", "C");
        // Bad follows A, and its failed open makes playNext return false. currentIndex stays on 1
        // and playerState is left at 5.
        assertFalse(service.playNext());
        assertEquals(1, service.currentIndex);
        assertEquals(5, service.playerState);
    }

    @Test
    public void continuousPlayPassesOverAStationThatFailsToOpen() {
        playlist("A", "Bad", "C");
        service.continuousPlay = true;
        // With continuous play, the failure at index 1 moves straight on to C at index 2, so
        // playNext reports success. Idling then lets C finish preparing, which gives state 1.
        assertTrue(service.playNext());
        assertEquals(2, service.currentIndex);
        ShadowLooper.idleMainLooper();
        assertEquals(1, service.playerState);
    }

    @Test
    public void continuousPlayMovesOnWhenATrackEnds() {
        playlist("A", "B", "C");
        service.currentIndex = 1;
        service.continuousPlay = true;
        service.startPlayback("B");
        // The first idle lets B prepare and start. The two-second advance then passes B's 1 s
        // length, so its completion fires and continuous play moves on to C.
        ShadowLooper.idleMainLooper();
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(2, service.currentIndex);
        assertEquals("C", service.currentName);
    }

    @Test
    public void trackEndWithoutContinuousPlayFinishes() {
        playlist("A", "B", "C");
        service.startPlayback("B");
        ShadowLooper.idleMainLooper();
        // The same advance past B's end without continuous play leaves the service on B, in state
        // 5, the state a failed open also gives.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(5, service.playerState);
        assertEquals("B", service.currentName);
    }

    @Test
    public void earlySeekWaitsForThePlayer() {
        service.startPlayback("A");
        // seekTo comes before the player has prepared, yet the position must be 30000 once idling
        // lets preparation finish.
        service.seekTo(30000);
        ShadowLooper.idleMainLooper();
        assertEquals(30000, service.getCurrentPosition());
    }

    @Test
    public void playlistAddressIsResolvedToItsFirstLine() throws Exception {
        // B's station is rewritten to a local .m3u file whose first line is A's URL. Playing B
        // must read the file and open that URL, which is why the duration is A's 60000 ms.
        File list = new File(RuntimeEnvironment.getApplication().getCacheDir(), "list.m3u");
        try (FileWriter writer = new FileWriter(list)) {
            writer.write("http://127.0.0.1/a.mp3\n#second line\n");
        }
        new DatabaseHelper(service).getWritableDatabase().execSQL("update tbl_radio set station = ? where location = 'B'", new Object[]{list.toURI().toString()});

        assertTrue(service.startPlayback("B"));
        // The resolution does not finish within a single idle. This loop polls up to 250 times
        // with 20 ms sleeps, about 5 s, idling the looper each time until state 1 is reached.
        for (int i = 0; i < 250 && service.playerState != 1; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, service.playerState);
        assertEquals(60000, service.duration);
    }
}
