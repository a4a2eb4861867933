/*
 * Connects the pull-to-refresh control to the station list. A refresh triggers a network check and
 * load, and the scroll-up query tells whether the list can still move upward.
 */
package app.lotto;

import android.widget.ListView;

import com.telmerex.www.paytime.MainActivity;
import com.telmerex.www.paytimefree.R;

import refresh.RefreshListener;
import refresh.ScrollUpCallback;

public final class PlayerListScrollCallbacks implements RefreshListener, ScrollUpCallback {
    public final MainActivity activity;

    public PlayerListScrollCallbacks(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        try {
            // Any failure during the refresh is swallowed.
            activity.checkNetworkAndLoad();
        } catch (Exception ignored) {
        }
    }

    @Override
    public boolean canScrollUp() {
        // The list is looked up again on every call, and the activity's stationList field is
        // updated.
        activity.stationList = (ListView) activity.findViewById(R.id.lst_players1);
        return activity.stationList.canScrollVertically(-1);
    }
}
