// Stands in for the AppCompat ActionBar base (hide/show/destroy) merged with ContextCompat.checkSelfPermission.
package android.support.v4.media.session;

import android.content.Context;
import android.os.Process;

public abstract class ActionBarBase {

    public static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public abstract void hide();

    public abstract void show();

    public void destroy() {
    }
}
