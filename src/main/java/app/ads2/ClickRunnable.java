package app.ads2;

import proto.OfferwallEvent;
import protobase.MessageBuilder;

public final class ClickRunnable implements Runnable {
    public final com.appbrain.a.c_2 owner;
    public final int kind;

    public ClickRunnable(com.appbrain.a.c_2 owner, int kind) {
        this.kind = kind;

        this.owner = owner;

    }

    @Override
    public void run() {
        // 0 calls owner.a(). 1 marks the OfferwallEvent completed (bit 0x10) before calling
        // c(owner).b(). Any other kind calls c(owner).c().
        switch (kind) {
            case 0:
                owner.a();
                break;
            case 1:
                MessageBuilder builder = com.appbrain.a.c_2.a(owner);
                builder.copyOnWrite();
                OfferwallEvent event = (OfferwallEvent) builder.instance;
                event.fieldBits |= 0x10;
                event.completed = true;
                com.appbrain.a.c_2.c(owner).b();
                break;
            default:
                com.appbrain.a.c_2.c(owner).c();
                break;
        }
    }
}
