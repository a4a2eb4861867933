// Stand-in for androidx.fragment.app.BackStackRecord: one operation committed through the framework's FragmentTransaction.
package androidx.fragment.app;

import android.app.FragmentTransaction;

public class BackStackRecord {
    public final FragmentManager manager;
    public int containerViewId;
    public Fragment fragment;
    public String tag;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    /** Only opcmd 2 (replace the fragment in the container) is used. */
    public void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
        this.containerViewId = containerViewId;
        this.fragment = fragment;
        this.tag = tag;
    }

    public int commitInternal(boolean allowStateLoss) {
        FragmentTransaction transaction = manager.host.mActivity.getFragmentManager().beginTransaction();
        transaction.replace(containerViewId, fragment, tag);
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
