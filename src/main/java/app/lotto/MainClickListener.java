/*
 * Forwards a click to MainActivity by kind: 0 and 1 call skipTrack with true and false, 2 passes
 * the clicked view to handleButtonClick, and any other kind calls searchStations.
 */
package app.lotto;

import android.view.View;

import com.telmerex.www.paytime.MainActivity;

public final class MainClickListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public MainClickListener(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View v) {
        switch(kind) {
            case 0:
                activity.skipTrack(Boolean.TRUE);
                break;
            case 1:
                activity.skipTrack(Boolean.FALSE);
                break;
            case 2:
                MainActivity.handleButtonClick(activity, v);
                break;
            default:
                activity.searchStations();
                break;
        }
    }
}
