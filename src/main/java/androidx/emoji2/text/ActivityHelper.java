package androidx.emoji2.text;

import android.content.Context;
import android.view.GestureDetector;

import com.telmerex.www.paytime.MainActivity;

import callback.ResultHandler;

import java.util.Map;

/**
 * The gesture constructor keeps a GestureDetector in field target for GestureTouchListener. Kind 9 is
 * the media-permission result: the phone's media is scanned once every requested permission is
 * granted. Kind 10 is the single storage-permission result of older versions: the media is scanned
 * when it is granted.
 */
public final class ActivityHelper extends KindSupplier implements ResultHandler {

    public ActivityHelper(int kind, Object target) {
        super(kind, target);
    }

    public ActivityHelper(Context context, GestureDetector.OnGestureListener listener) {
        super(0, new GestureDetector(context, listener));
    }

    @Override
    public void onResult(Object result) {
        switch (this.kind) {
            case 9:
                Map<String, Boolean> granted = (Map<String, Boolean>) result;
                if (!granted.isEmpty() && !granted.containsValue(false)) {
                    ((MainActivity) this.target).scanMediaLibrary();
                }
                break;
            case 10:
                if ((Boolean) result) {
                    ((MainActivity) this.target).scanMediaLibrary();
                }
                break;
            default:
                break;
        }
    }
}
