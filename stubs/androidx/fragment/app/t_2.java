// Stand-in for the shrunk androidx.fragment.app Fragment subclass t_2.
package androidx.fragment.app;

public class t_2 extends Fragment {
    /** The manager this fragment's host uses. */
    public j0_2 j() {
        return s == null ? null : ((FragmentHost) s).fragmentManager;
    }
}
