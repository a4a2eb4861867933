// Stand-in for androidx.fragment.app.FragmentController: the activity's mFragments, holding its host.
package androidx.fragment.app;

public class FragmentController {
    public final FragmentHostCallback<?> mHost;

    public FragmentController(FragmentHostCallback<?> host) {
        mHost = host;
    }
}
