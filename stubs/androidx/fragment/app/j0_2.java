// Stand-in for the shrunk androidx.fragment.app FragmentManager base j0_2 (host, parent, lifecycle dispatcher).
package androidx.fragment.app;

import android.util.Log;

public class j0_2 {
    public HostCallbacks t;
    public t_2 v;
    /** The lifecycle-callbacks dispatcher (TypedHolder kind 4), typed by the calls it gets. */
    public Dispatcher l;

    public static boolean F(int level) {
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
