// Stand-in for the shrunk androidx.fragment.app host class v_2 (i and j are the host activity).
package androidx.fragment.app;

import android.app.Activity;

import g.AppCompatActivity;

public class v_2 extends FragmentHostCallback<Object> {
    public final AppCompatActivity i;
    public final AppCompatActivity j;

    public v_2(Activity activity) {
        super(activity);
        i = activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null;
        j = i;
    }
}
