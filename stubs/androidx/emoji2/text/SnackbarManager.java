// Stands in for a merged AndroidX class: its SnackbarManager part (one bar at a time, timeouts on the main looper) and the action-mode callback wrapper that TypedHolder type 9 reads.
package androidx.emoji2.text;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import snackbar.BarCallback;
import snackbar.BarRecord;

public class SnackbarManager {
    public static SnackbarManager instance;

    /** Lock. */
    public Object a;
    /** Main-looper Handler for the timeouts. */
    public Object b;
    /** Current BarRecord. */
    public Object c;
    /** Next BarRecord. */
    public Object d;

    public SnackbarManager() {
        a = new Object();
        b = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                BarRecord record = (BarRecord) msg.obj;
                synchronized (a) {
                    if (c == record || d == record) {
                        SnackbarManager.this.cancelSnackbar(record, 2);
                    }
                }
                return true;
            }
        });
    }

    public static synchronized SnackbarManager getInstance() {
        if (instance == null) {
            instance = new SnackbarManager();
        }
        return instance;
    }

    /** Whether callback belongs to the bar shown now. */
    public boolean isCurrentSnackbar(BarCallback callback) {
        return c != null && ((BarRecord) c).callback.get() == callback;
    }

    /** Schedules the timeout of record: -2 never, -1 short, 0 long, else that many ms. */
    public void scheduleTimeout(BarRecord record) {
        if (record.duration == -2) {
            return;
        }
        int timeout = record.duration > 0 ? record.duration : record.duration == -1 ? 1500 : 2750;
        Handler handler = (Handler) b;
        handler.removeCallbacksAndMessages(record);
        handler.sendMessageDelayed(Message.obtain(handler, 0, record), timeout);
    }

    /** Asks record's bar to go with event; false when the bar is gone already. */
    public boolean cancelSnackbar(BarRecord record, int event) {
        BarCallback callback = record.callback.get();
        if (callback == null) {
            return false;
        }
        ((Handler) b).removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    /** ActionMode-callback part (TypedHolder type 9): the framework mode for mode, which is one already. */
    public k.SupportActionModeWrapper getActionModeWrapper(k.ActionMode mode) {
        return mode;
    }

    /** Shows the next bar, if any. */
    public void showNextSnackbar() {
        if (d != null) {
            c = d;
            d = null;
            BarCallback callback = ((BarRecord) c).callback.get();
            if (callback != null) {
                callback.show();
            } else {
                c = null;
            }
        }
    }
}
