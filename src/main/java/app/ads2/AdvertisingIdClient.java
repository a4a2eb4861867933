/*
 * Reads the device advertising ID and its limit-tracking flag by binding to the Google Play
 * services identifier service, making two raw binder transactions on the returned binder, and then
 * unbinding. fetchAdvertisingIdInfo is static and does not touch any instance, and it blocks the
 * calling thread for up to 10 seconds while waiting for the connection. Each instance holds one
 * state object, whose type depends on the constructor argument. getInstance lazily builds a single
 * shared instance in the latch mode.
 */
package app.ads2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;

import app.cache.AppUtils;
import app.cache.BackgroundTask;
import app.cache.PackageManagerProvider;
import app.lotto.MusicServiceConnection;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class AdvertisingIdClient {
    /**
     * Holds a CopyOnWriteArraySet when built with 1, and a one-count CountDownLatch for any other
     * value.
     */
    public final Object state;
    /**
     * Volatile, so a value written on one thread is visible to readers on other threads.
     */
    public volatile Object cachedInfo;
    public static AdvertisingIdClient instance;

    public AdvertisingIdClient(int init) {
        switch (init) {
            case 1:
                this.state = new CopyOnWriteArraySet<>();
                return;
            default:
                this.state = new CountDownLatch(1);
                // The latch is assigned before this instance is handed to the background task, so
                // the task always sees a non-null state.
                BackgroundTask.execute(new androidx.fragment.app.TargetRunnable(24, this));
                return;
        }
    }

    /**
     * Synchronized, so callers racing on first use all get the same instance.
     */
    public static synchronized AdvertisingIdClient getInstance() {
        if (instance == null) {
            instance = new AdvertisingIdClient(0);
        }
        return instance;
    }

    public static AdvertisingIdInfo fetchAdvertisingIdInfo() throws PackageManager.NameNotFoundException, android.os.RemoteException, IOException, InterruptedException {
        Context context = AppUtils.getContext();
        PackageManager pm = PackageManagerProvider.get();
        // Throws NameNotFoundException when the Play Store package is absent, which aborts the
        // call before any bind.
        pm.getPackageInfo("com.android.vending", 0);

        // Capacity 1 is enough because the connection is expected to deliver a single binder.
        LinkedBlockingQueue<IBinder> queue = new LinkedBlockingQueue<>(1);
        MusicServiceConnection connection = new MusicServiceConnection(1, queue);

        Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
        intent.setPackage("com.google.android.gms");

        // A failed bind throws before the try, so no unbind is attempted for a connection that was
        // never bound.
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            throw new IOException("Error connecting to Google Play Services");
        }

        try {
            // Waits up to 10 s for the connection to put a binder on the one-slot queue; the
            // finally below unbinds when it never comes.
            IBinder binder = (IBinder) queue.poll(10, TimeUnit.SECONDS);
            if (binder == null) {
                throw new IOException("Timed out connecting to Google Play Services");
            }

            android.os.Parcel sendData = android.os.Parcel.obtain();
            android.os.Parcel replyData = android.os.Parcel.obtain();
            String id;
            try {
                sendData.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                binder.transact(1, sendData, replyData, 0);
                // Rethrows any exception the service wrote into the reply before the result is
                // read.
                replyData.readException();
                id = replyData.readString();
            } finally {
                replyData.recycle();
                sendData.recycle();
            }

            android.os.Parcel sendData2 = android.os.Parcel.obtain();
            android.os.Parcel replyData2 = android.os.Parcel.obtain();
            boolean limitTracking;
            try {
                sendData2.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                sendData2.writeInt(1);
                binder.transact(2, sendData2, replyData2, 0);
                replyData2.readException();
                int flag = replyData2.readInt();
                // Any nonzero reply counts as true.
                limitTracking = (flag != 0);
            } finally {
                replyData2.recycle();
                sendData2.recycle();
            }

            return new AdvertisingIdInfo(id, limitTracking);
        } finally {
            // Runs on every path after a successful bind, including a timeout or a failed
            // transaction.
            context.unbindService(connection);
        }
    }
}
