// Stand-in for the shrunk androidx.fragment.app host class v_2 (i and j are the host activity).
package androidx.fragment.app;

import android.app.Activity;

import g.l_2;

public class v_2 extends FragmentHostCallback<Object> {
    public final l_2 i;
    public final l_2 j;

    public v_2(Activity activity) {
        super(activity);
        i = activity instanceof l_2 ? (l_2) activity : null;
        j = i;
    }
}
