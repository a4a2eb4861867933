/*
 * Reads the install referrer from the referrer service and records it in preferences; getInstance
 * keeps one instance per process. The constructor queues a background task on AppEnv's executor.
 * fetchReferrer queries the connected service and keeps the result in referrerDetails. It then
 * saves the referrer and its timestamps, stores the referrer under ref if none was stored yet, and
 * hands the referrer string to each callback in pendingListeners.
 */
package app.ads2;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.RemoteException;

import app.binder.ReferrerService;
import app.cache.AppEnv;
import app.cache.Callback;
import app.cache.PrefStore;
import app.cache.PrefsEditor;
import app.cache.PrefsFactory;
import app.logging.Logger;
import app.referrer.ReferrerClient;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;

public final class InstallReferrerFetcher {
    public static InstallReferrerFetcher instance;
    public int connectionState;
    public volatile ReferrerOrLayoutInfo referrerDetails;
    public final CountDownLatch connectedLatch = new CountDownLatch(1);
    /**
     * Iterated under its own monitor; each callback receives the referrer string.
     */
    public final ArrayList pendingListeners = new ArrayList();

    public InstallReferrerFetcher(Context context) {
        AppEnv.instance.execute(new androidx.fragment.app.KindRunnable(this, context, 8, false));
    }

    public static synchronized InstallReferrerFetcher getInstance(Context context) {
        if (instance == null) {
            // Built from the application context, so the shared instance holds no activity.
            instance = new InstallReferrerFetcher(context.getApplicationContext());
        }
        return instance;
    }

    public static void fetchReferrer(InstallReferrerFetcher installReferrerFetcher, ReferrerClient referrerClient) throws RemoteException {
        BaseBundle bundle;
        // Requires state 2 with both a service and a connection present; otherwise it throws
        // IllegalStateException before doing any work.
        if (referrerClient.state == 2 && referrerClient.service != null && referrerClient.connection != null) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("package_name", referrerClient.context.getPackageName());
            try {
                bundle = ((ReferrerService) referrerClient.service).getInstallReferrer(bundle2);
            } catch (RemoteException e) {
                Logger.warn("RemoteException getting install referrer information");
                // A failed remote call resets the client state to 0 and rethrows, so the caller
                // sees the RemoteException.
                referrerClient.state = 0;
                throw e;
            }
        } else {
            throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
        }
        String string = bundle.getString("install_referrer");
        // A missing referrer is stored as an empty string.
        if (string == null) {
            string = "";
        }
        // Timestamps arrive as long seconds and are narrowed to int. primaryId holds the click
        // time and secondaryId the install-begin time, matching the preference keys written below.
        installReferrerFetcher.referrerDetails = new ReferrerOrLayoutInfo(string, (int) bundle.getLong("referrer_click_timestamp_seconds"), (int) bundle.getLong("install_begin_timestamp_seconds"));
        Context context = AppEnv.instance.context;
        PrefStore store = PrefsFactory.get(context);
        final PrefsEditor prefsEditor = new PrefsEditor(store);
        prefsEditor.putString("install_referrer", string);
        prefsEditor.putInt("install_begin_timestamp", installReferrerFetcher.referrerDetails.secondaryId);
        prefsEditor.putInt("referrer_click_timestamp", installReferrerFetcher.referrerDetails.primaryId);
        AppEnv.commit(prefsEditor);
        // ref is written only when it is absent, so this method never replaces an existing value.
        if (PrefsFactory.get(context).getString("ref", null) == null) {
            PrefStore store2 = PrefsFactory.get(context);
            PrefsEditor prefsEditor2 = new PrefsEditor(store2);
            prefsEditor2.putString("ref", string);
            AppEnv.commit(prefsEditor2);
        }
        synchronized (installReferrerFetcher.pendingListeners) {
            Iterator it = installReferrerFetcher.pendingListeners.iterator();
            while (it.hasNext()) {
                ((Callback) it.next()).accept((String) installReferrerFetcher.referrerDetails.value);
            }
        }
    }
}
