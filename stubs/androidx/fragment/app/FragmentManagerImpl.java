// Stand-in for androidx.fragment.app.FragmentManagerImpl: the host's manager; the framework's manager does the work.
package androidx.fragment.app;

public class FragmentManagerImpl extends FragmentManager {
    public FragmentManagerImpl(HostCallbacks host) {
        this.host = host;
    }
}
