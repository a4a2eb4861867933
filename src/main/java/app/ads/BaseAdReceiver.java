/*
 * Abstract base for broadcast receivers, exposing a static flags constant of zero.
 */
package app.ads;

import android.content.BroadcastReceiver;

public abstract class BaseAdReceiver extends BroadcastReceiver {
    public static final int flags;

    static {
        flags = 0;
    }
}
