// Stand-in for androidx.fragment.app.FragmentManager: the host's manager; the framework's manager does the work.
package androidx.fragment.app;

public class FragmentManager extends j0_2 {
    public FragmentManager(HostCallbacks host) {
        t = host;
    }
}
