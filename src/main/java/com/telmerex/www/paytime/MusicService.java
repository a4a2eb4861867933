package com.telmerex.www.paytime;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.widget.MediaController;

import app.lotto.BackgroundTask;
import app.lotto.MusicBinder;

import database.DatabaseHelper;

import java.util.ArrayList;
import java.util.Random;

/**
 * Bound and started foreground service that plays stations and the phone's media with one
 * MediaPlayer. playerState is 0 idle, 1 playing, 2 paused, 3 stopped, 4 connecting and 5 failed
 * or finished. The playlist holds station names in list order; next and previous wrap around,
 * random play picks any other entry, and continuous play moves on when a track ends or a station
 * fails to open.
 */
public class MusicService extends Service implements MediaController.MediaPlayerControl,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener {
    public static final int NOTIFICATION_ID = 1;
    public static final String CHANNEL_ID = "player";

    public MediaPlayer player;
    public boolean isVideo = false;
    /**
     * Track length in ms; 0 or -1 for a stream without an end.
     */
    public int duration = 0;
    public int playerState = 0;
    public String statusMessage = "";
    /**
     * Text of the notification, for example today's pay.
     */
    public String currentDisplay = "";
    public ArrayList playlist = new ArrayList();
    public int currentIndex = 0;
    public Boolean randomPlay = false, continuousPlay = false;
    /**
     * Playlist address whose first line BackgroundTask reads.
     */
    public String streamUrl = "";
    /**
     * The current station as "id|name|country|category|device|year|duration|album|url|artist".
     */
    public String currentStation = "";
    public String currentName = "";
    public String notificationTitle = "";
    public int bufferPercent = 0;
    /**
     * Position to seek to once the player is prepared; -1 for none.
     */
    public int pendingSeek = -1;
    /**
     * Stations that failed one after another in continuous play.
     */
    public int failedCount = 0;
    /**
     * Raised by every open and stop, so a playlist lookup that finishes late is dropped.
     */
    public int openCount = 0;
    public DatabaseHelper database;
    public final Random random = new Random();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final MusicBinder binder = new MusicBinder(this);

    @Override
    public void onCreate() {
        super.onCreate();
        database = new DatabaseHelper(this);
        notificationTitle = getApplicationInfo().loadLabel(getPackageManager()).toString();
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Player", NotificationManager.IMPORTANCE_LOW));
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(NOTIFICATION_ID, buildNotification());
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        openCount++;
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }

    /**
     * Finds the station by the name the list row shows and starts opening its address. Addresses
     * that MainActivity.isPlayableUrl refuses are playlists: their first line, read by
     * BackgroundTask, is opened instead. False when the name is unknown or the address cannot be
     * opened; a failure while preparing arrives later through onError.
     */
    public Boolean startPlayback(String name) {
        openCount++;
        pendingSeek = -1;
        isVideo = false;
        duration = 0;
        bufferPercent = 0;
        currentName = name;
        String station = findStation(name);
        if (station.equals("")) {
            playerState = 5;
            statusMessage = "Station not found: " + name;
            return false;
        }
        currentStation = station;
        String url = station.split("\\|")[8];
        saveSetting("rcur_title", name);
        saveSetting("rdcur_track", url);
        playerState = 4;
        statusMessage = "Connecting " + name + " ....";
        updateNotification(name);
        if (!MainActivity.isPlayableUrl(url)) {
            resolvePlaylist(url);
            return true;
        }
        return openUrl(url);
    }

    /**
     * Reads the playlist's first line on BackgroundTask's worker and opens it on the main thread,
     * unless another open or a stop came first.
     */
    public void resolvePlaylist(String url) {
        streamUrl = url;
        final int open = openCount;
        final BackgroundTask task = new BackgroundTask(this, 2);
        task.execute();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Object line = null;
                try {
                    line = task.get();
                } catch (Exception ignored) {
                }
                final String address = line == null ? "" : line.toString().trim();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (open == openCount && !openUrl(address)) {
                            onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Hands the address to the player and starts preparing it. False when the player refuses it.
     */
    public boolean openUrl(String url) {
        try {
            if (player == null) {
                player = new MediaPlayer();
                player.setOnPreparedListener(this);
                player.setOnErrorListener(this);
                player.setOnCompletionListener(this);
                player.setOnBufferingUpdateListener(this);
            } else {
                player.reset();
            }
            player.setDataSource(url);
            player.prepareAsync();
            return true;
        } catch (Exception e) {
            player.reset();
            playerState = 5;
            statusMessage = "Can not open " + currentName;
            return false;
        }
    }

    /**
     * The station row whose name matches, as a '|' record with the id first, the name second and
     * the address at index 8; "" when there is none.
     */
    public String findStation(String name) {
        StringBuilder record = new StringBuilder();
        Cursor cursor = database.getReadableDatabase().rawQuery("select iautoid, location, country, category, device, year, duration, album, station, artist from tbl_radio where trim(location) = ? order by iautoid limit 1", new String[]{name.trim()});
        try {
            if (cursor.moveToFirst()) {
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    record.append(cursor.getString(i)).append("|");
                }
            }
        } finally {
            cursor.close();
        }
        return record.toString();
    }

    public void saveSetting(String name, String value) {
        ContentValues values = new ContentValues();
        values.put("valuetxt", value);
        database.updateRow("tbl_settings", values, "settingname = ? ", new String[]{name});
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        duration = mp.getDuration();
        isVideo = mp.getVideoHeight() > 0;
        mp.start();
        if (pendingSeek > 0) {
            mp.seekTo(pendingSeek);
        }
        pendingSeek = -1;
        failedCount = 0;
        playerState = 1;
        statusMessage = "Playing " + currentName;
        updateNotification(currentName);
    }

    /**
     * A station that fails while preparing or playing: in continuous play the next entry is tried
     * until every entry has failed once, otherwise the state becomes 5.
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (mp != null) {
            mp.reset();
        }
        playerState = 5;
        statusMessage = "Can not play " + currentName;
        failedCount++;
        if (continuousPlay && failedCount < playlist.size()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    playNext();
                }
            });
        } else {
            failedCount = 0;
        }
        return true;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (continuousPlay) {
            playNext();
        } else {
            playerState = 5;
            statusMessage = "Finished " + currentName;
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        bufferPercent = percent;
    }

    public Boolean playNext() {
        return skip(true);
    }

    public Boolean playPrevious() {
        return skip(false);
    }

    /**
     * Moves through the playlist and starts the entry reached. In continuous play a station that
     * fails to open is passed over, at most once round the list.
     */
    public Boolean skip(boolean forward) {
        if (playlist == null || playlist.isEmpty()) {
            return false;
        }
        int tries = continuousPlay ? playlist.size() : 1;
        for (int i = 0; i < tries; i++) {
            currentIndex = nextIndex(forward);
            if (startPlayback(playlist.get(currentIndex).toString())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The next index in list order, wrapping at both ends; with random play any other index.
     */
    public int nextIndex(boolean forward) {
        int size = playlist.size();
        if (randomPlay && size > 1) {
            int index = random.nextInt(size - 1);
            return index >= currentIndex ? index + 1 : index;
        }
        return forward ? (currentIndex + 1) % size : (currentIndex - 1 + size) % size;
    }

    /**
     * Resumes a paused player, or opens the current station again. False when there is none.
     */
    public boolean playCurrent() {
        if (player != null && playerState == 2) {
            player.start();
            playerState = 1;
            statusMessage = "Playing " + currentName;
            updateNotification(currentName);
            return true;
        }
        if (currentName.equals("")) {
            return false;
        }
        return startPlayback(currentName);
    }

    /**
     * Pauses a playing player; false when nothing was playing.
     */
    public boolean pausePlayback() {
        if (player != null && playerState == 1) {
            player.pause();
            playerState = 2;
            statusMessage = "Paused " + currentName;
            updateNotification(currentName);
            return true;
        }
        return false;
    }

    public Boolean stop() {
        openCount++;
        pendingSeek = -1;
        if (player != null) {
            player.reset();
        }
        playerState = 3;
        statusMessage = "Stopped";
        updateNotification("");
        return true;
    }

    public void adjustVolume(boolean up) {
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, up ? AudioManager.ADJUST_RAISE : AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
    }

    public String getCurrentStation() {
        return currentStation;
    }

    /**
     * Shows currentDisplay in the notification; a non-empty title replaces the one shown.
     */
    public void updateNotification(String title) {
        if (!title.equals("")) {
            notificationTitle = title;
        }
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        manager.notify(NOTIFICATION_ID, buildNotification());
    }

    public Notification buildNotification() {
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26 ? new Notification.Builder(this, CHANNEL_ID) : new Notification.Builder(this);
        builder.setSmallIcon(android.R.drawable.ic_media_play)
                .setContentTitle(notificationTitle)
                .setContentText(currentDisplay)
                .setOngoing(true);
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launch != null) {
            builder.setContentIntent(PendingIntent.getActivity(this, 0, launch, PendingIntent.FLAG_IMMUTABLE));
        }
        return builder.build();
    }

    // MediaController.MediaPlayerControl

    @Override
    public void start() {
        playCurrent();
    }

    @Override
    public void pause() {
        pausePlayback();
    }

    @Override
    public int getDuration() {
        return duration;
    }

    @Override
    public int getCurrentPosition() {
        if (player != null && (playerState == 1 || playerState == 2)) {
            return player.getCurrentPosition();
        }
        return 0;
    }

    /**
     * Seeks a playing or paused player; otherwise the position is kept for the next prepare.
     */
    @Override
    public void seekTo(int position) {
        if (player != null && (playerState == 1 || playerState == 2)) {
            player.seekTo(position);
        } else {
            pendingSeek = position;
        }
    }

    @Override
    public boolean isPlaying() {
        return playerState == 1;
    }

    @Override
    public int getBufferPercentage() {
        return bufferPercent;
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return duration > 0;
    }

    @Override
    public boolean canSeekForward() {
        return duration > 0;
    }

    @Override
    public int getAudioSessionId() {
        return player != null ? player.getAudioSessionId() : 0;
    }
}
