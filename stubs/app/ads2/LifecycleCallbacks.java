// Stand-in for the ad SDK's activity lifecycle callbacks of its mediation tracker (compile only:
// nothing registers a listener, so there is nothing to pass on).
package app.ads2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.ads.WrappedHolder;

public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public LifecycleCallbacks(int kind, WrappedHolder tracker) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
