// Stand-in for androidx.fragment.app.FragmentManager: its host, parent fragment and lifecycle-callbacks dispatcher.
package androidx.fragment.app;

import android.util.Log;

/**
 * Holds no fragments and has no transactions, unlike AndroidX's FragmentManager; BackStackRecord
 * commits through the framework manager instead.
 */
public class FragmentManager {
    public HostCallbacks host;
    public Fragment parent;
    /** The lifecycle-callbacks dispatcher (TypedHolder kind 4), typed by the calls it gets. */
    public Dispatcher lifecycleCallbacksDispatcher;

    public static boolean isLoggingEnabled(int level) {
        return Log.isLoggable("FragmentManager", level);
    }

    public interface Dispatcher {
        void dispatchConfigurationChanged(boolean onlyRecursive);
        void dispatchContextItemSelected(boolean onlyRecursive);
        void dispatchCreateOptionsMenu(boolean onlyRecursive);
        void dispatchDestroy(boolean onlyRecursive);
        void dispatchDestroyView(boolean onlyRecursive);
        void dispatchLowMemory(boolean onlyRecursive);
        void dispatchMultiWindowChanged(boolean onlyRecursive);
        void dispatchOptionsItemSelected(boolean onlyRecursive);
        void dispatchOptionsMenuClosed(boolean onlyRecursive);
        void dispatchOptionsMenuClosed_(boolean onlyRecursive);
        void dispatchPictureInPictureChanged(boolean onlyRecursive);
        void dispatchPrepareOptionsMenu(boolean onlyRecursive);
        void dispatchStart(boolean onlyRecursive);
        void dispatchStop(boolean onlyRecursive);
    }
}
