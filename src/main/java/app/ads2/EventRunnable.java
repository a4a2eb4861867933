/*
 * Delivers one ad event to the InterstitialListener registered under an id in
 * EventDispatcher.listeners. The listener's EventState ensures the presented and click callbacks
 * fire at most once each. Terminal events report either a dismissal or a load failure and then
 * remove the listener from the registry, so later events for that id only log a warning.
 * Exceptions thrown by the listener are printed and not rethrown.
 */
package app.ads2;

import android.util.SparseArray;

import app.ads.InterstitialListener;
import app.cache.AppUtils;
import app.util.EnumOrdinals;

public final class EventRunnable implements Runnable {
    public final int listenerId;
    public final int eventType;
    public EventRunnable(int eventType, int listenerId) {
        this.eventType = eventType;
        this.listenerId = listenerId;
    }

    @Override
    public final void run() {
        String str;
        SparseArray listeners = EventDispatcher.listeners;
        EventState eventState = (EventState) listeners.get(this.listenerId);
        // The label is used only in the warning logged when no listener is registered; unknown
        // types are logged as the text null.
        switch (this.eventType) {
            case 1:
                str = "CREATED";
                break;
            case 2:
                str = "CREATION_FAILED";
                break;
            case 3:
                str = "DISMISSED";
                break;
            case 4:
                str = "AD_CLICKED";
                break;
            default:
                str = "null";
                break;
        }
        if (eventState == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("Event listener ID unknown: ");
            sb.append(str);
            sb.append(" id ");
            sb.append(this.listenerId);
            AppUtils.logWarning(sb.toString());
            return;
        }
        try {
            InterstitialListener interstitialListener = eventState.listener;
            // This switch runs on a value mapped from the event type, not on the raw type used for
            // the label.
            switch (EventTypeSwitch.MAPPING[EnumOrdinals.ordinal(this.eventType)]) {
                case 1:
                    if (!eventState.shown) {
                        eventState.shown = true;
                        interstitialListener.onPresented();
                        return;
                    }
                    return;
                case 2:
                    try {
                        // A listener that was never presented gets onFailedToLoad(2) instead of
                        // onDismissed. Either way, the finally block removes it from the registry,
                        // even if the callback throws.
                        if (eventState.shown) {
                            interstitialListener.onDismissed(eventState.clicked);
                        } else {
                            interstitialListener.onFailedToLoad(2);
                        }
                        return;
                    } finally {
                        listeners.remove(this.listenerId);
                    }
                case 3:
                    if (!eventState.clicked) {
                        eventState.clicked = true;
                        interstitialListener.onClick();
                        return;
                    }
                    return;
                case 4:
                    try {
                        // The flag passed to onDismissed reports whether a click was delivered for
                        // this ad.
                        interstitialListener.onDismissed(eventState.clicked);
                        return;
                    } finally {
                        listeners.remove(this.listenerId);
                    }
                default:
                    return;
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
