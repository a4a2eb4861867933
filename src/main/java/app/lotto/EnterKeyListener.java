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
        int i = MainActivity.DEFAULT_MODE;
        // 1 is ACTION_UP and 66 is KEYCODE_ENTER, so there is one search per press; returning
        // false lets the key propagate.
        if (event.getAction() == 1 && keyCode == 66) {
            activity.searchStations();
            return false;
        }
        return false;
    }
}
