// Stand-in for androidx.fragment.app.Fragment (shrunk hook names), built on android.app.Fragment.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment extends android.app.Fragment {
    /** The host (s.activity is the activity), the same object as mHost. */
    public HostCallbacks s;
    public FragmentHostCallback<?> mHost;
    /** The arguments under both names. */
    public Bundle f;
    public Bundle mArguments;
    /** "Super called" flags the fragments write. */
    public boolean C;
    public boolean mCalled;

    public Fragment() {
    }

    // The framework calls the real names; each sets what the hooks read, then calls its hook.
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mHost = ((host.HostActivity) getActivity()).mFragments.mHost;
        s = (HostCallbacks) mHost;
        f = getArguments();
        mArguments = f;
        r(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        s(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return t(inflater, container);
    }

    @Override
    public void onResume() {
        super.onResume();
        z();
    }

    @Override
    public void onPause() {
        super.onPause();
        y();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        u();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        w();
    }

    /** onAttach hook. */
    public void r(Context context) {
    }

    /** onCreate hook. */
    public void s(Bundle savedInstanceState) {
    }

    /** onCreateView hook. */
    public View t(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** onDestroy hook. */
    public void u() {
    }

    /** onDetach hook. */
    public void w() {
    }

    /** onPause hook. */
    public void y() {
    }

    /** onResume hook. */
    public void z() {
    }

    public final Resources k() {
        return getResources();
    }

    public final void J(Intent intent) {
        startActivity(intent);
    }
}
