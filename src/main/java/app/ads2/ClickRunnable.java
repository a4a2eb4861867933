/*
 * Runs one fixed action on its owner when posted; kind is set once in the constructor, so each
 * instance always takes the same branch of run, and the owner must already hold its callbacks and
 * event builder.
 */
package app.ads2;

import proto.OfferwallEvent;
import protobase.MessageBuilder;

public final class ClickRunnable implements Runnable {
    public final com.appbrain.a.AdJavaScriptInterface owner;
    public final int kind;

    public ClickRunnable(com.appbrain.a.AdJavaScriptInterface owner, int kind) {
        this.kind = kind;

        this.owner = owner;

    }

    @Override
    public void run() {
        // 0 calls owner.endEvent(). 1 marks the OfferwallEvent completed (bit 0x10) before calling
        // owner.callbacks.onClose(). Any other kind calls owner.callbacks.onShowOfferWall().
        switch (kind) {
            case 0:
                owner.endEvent();
                break;
            case 1:
                MessageBuilder builder = owner.eventBuilder();
                builder.copyOnWrite();
                OfferwallEvent event = (OfferwallEvent) builder.instance;
                // The completion bit and flag are written on the builder's instance before
                // onClose, so the event already reads as completed when the close callback runs.
                event.fieldBits |= 0x10;
                event.completed = true;
                owner.callbacks.onClose();
                break;
            default:
                owner.callbacks.onShowOfferWall();
                break;
        }
    }
}
