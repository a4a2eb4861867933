package app.lotto;

import android.view.KeyEvent;
import android.view.View;

import com.telmerex.www.paytime.MainActivity;

public final class EnterKeyListener implements View.OnKeyListener {
    public final MainActivity activity;

    public EnterKeyListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Only ACTION_UP counts, so there is one search per press; returning false lets the key
        // propagate.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
            activity.searchStations();
            return false;
        }
        return false;
    }
}
