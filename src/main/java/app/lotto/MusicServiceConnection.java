/*
 * Receives service bind callbacks and handles them by kind. For kind 0, it stores the MusicService
 * on MainActivity and marks it bound. If the player state is 0 and the list has entries, it
 * replays the station that matches the current title, then starts the progress ticks. Other kinds
 * hand the raw binder to a blocking queue for a waiting consumer.
 */
package app.lotto;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.widget.ListView;

import com.telmerex.www.paytime.MainActivity;
import com.telmerex.www.paytime.MusicService;
import com.telmerex.www.paytimefree.R;

import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Kind 0 binds the player for a MainActivity; any other kind hands the binder to a
 * LinkedBlockingQueue.
 */
public final class MusicServiceConnection implements ServiceConnection {
    public final int kind;
    public final Object target;

    public MusicServiceConnection(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        switch (this.kind) {
        case 0:
            // The binder must be a MusicBinder, or the cast throws.
            MusicBinder musicBinder = (MusicBinder) binder;
            MainActivity mainActivity = (MainActivity) this.target;
            MusicService service = musicBinder.service;
            // The service and the bound flag are set before calculatePay and the later steps,
            // which read them from the activity.
            mainActivity.musicService = service;
            mainActivity.serviceBound = true;
            mainActivity.calculatePay();

            int musicServiceStatus = service.playerState;
            // This runs only when currentTitle is not "-99", the player state is 0, and the
            // freshly looked-up list has a non-empty adapter. The lookup also refreshes
            // stationList on the activity.
            if (!mainActivity.currentTitle.equals("-99") && musicServiceStatus == 0 &&
                    (mainActivity.stationList = (ListView) mainActivity
                            .findViewById(R.id.lst_players1))
                            .getAdapter() != null &&
                    mainActivity.stationList.getAdapter().getCount() > 0) {

                ListView listView = mainActivity.stationList;
                listView.setSelection(0);
                // Find the first entry containing the current title; fall back to the first entry
                int index = 0;
                // The match is case-insensitive and ignores surrounding spaces. For example, title
                // "Jazz" with items "Rock FM" and " jazz 24" gives index 1 and name " jazz 24".
                // With no match, the result is index 0 with an empty name.
                String stationName = "";
                while (true) {
                    if (index < mainActivity.stationList.getAdapter().getCount()) {
                        String lowerCase = mainActivity.stationList.getAdapter().getItem(index).toString().toLowerCase(
                                Locale.US);
                        if (!lowerCase.trim().contains(mainActivity.currentTitle.toLowerCase(Locale.US).trim())) {
                            index++;
                        } else {
                            stationName = mainActivity.stationList.getAdapter().getItem(index).toString();
                            break;
                        }
                    } else {
                        index = 0;
                        break;
                    }
                }
                mainActivity.playStationAt(index, stationName);
            }
            // This is called whether or not a station was replayed.
            mainActivity.scheduleProgressUpdate();
            break;

        default:
            // put waits for queue space; if interrupted, the binder is dropped.
            try {
                ((LinkedBlockingQueue<IBinder>) this.target).put(binder);
            } catch (InterruptedException e) {
                // Intentionally ignored
            }
            break;
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Other kinds ignore disconnection.
        switch (this.kind) {
        case 0:
            ((MainActivity) this.target).serviceBound = false;
            break;
        }
    }
}
