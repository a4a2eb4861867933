/*
 * Starts playback of the tapped list entry.
 */
package app.lotto;

import android.view.View;
import android.widget.AdapterView;

import com.telmerex.www.paytime.MainActivity;

public final class PlayerItemClickListener implements AdapterView.OnItemClickListener {
    public final MainActivity activity;

    public PlayerItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The entry's toString text is passed as the station name along with its position.
        activity.playStationAt(position, adapterView.getAdapter().getItem(position).toString());
    }
}
