// Stand-in for androidx.fragment.app.Fragment, built on android.app.Fragment: the framework callbacks call the hooks the app overrides.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment extends android.app.Fragment {
    /** The host (s.activity is the activity), the same object as mHost. */
    public HostCallbacks s;
    public FragmentHostCallback<?> mHost;
    public Bundle mArguments;
    /** The "super called" flag the fragments write. */
    public boolean mCalled;

    public Fragment() {
    }

    // The framework calls the real names; each sets what the hooks read, then calls its hook.
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mHost = ((host.HostActivity) getActivity()).mFragments.mHost;
        s = (HostCallbacks) mHost;
        mArguments = getArguments();
        onAttachHook(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateHook(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateViewHook(inflater, container);
    }

    @Override
    public void onResume() {
        super.onResume();
        onResumeHook();
    }

    @Override
    public void onPause() {
        super.onPause();
        onPauseHook();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onDestroyHook();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        onDetachHook();
    }

    /** onAttach hook. */
    public void onAttachHook(Context context) {
    }

    /** onCreate hook. */
    public void onCreateHook(Bundle savedInstanceState) {
    }

    /** onCreateView hook. */
    public View onCreateViewHook(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** onDestroy hook. */
    public void onDestroyHook() {
    }

    /** onDetach hook. */
    public void onDetachHook() {
    }

    /** onPause hook. */
    public void onPauseHook() {
    }

    /** onResume hook. */
    public void onResumeHook() {
    }

    /** The manager this fragment's host uses. */
    public FragmentManager getParentFragmentManager() {
        return s == null ? null : ((FragmentHost) s).fragmentManager;
    }
}
