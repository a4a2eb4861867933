// Stands in for the ad SDK's main-thread helper: posting runnables and finding the Activity of a Context.
package app.cache;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;

public final class EventBus {

  public static Handler handler = new Handler(Looper.getMainLooper());

  public static void post(Runnable r) {
    handler.post(r);
  }

  public static void postDelayed(Runnable r, long delayMillis) {
    handler.postDelayed(r, delayMillis);
  }

  /** Runs at once on the main thread, else posts it there. */
  public static void dispatch(Runnable r) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      r.run();
    } else {
      post(r);
    }
  }

  public static Activity getActivity(Context context) {
    while (context instanceof ContextWrapper) {
      if (context instanceof Activity) return (Activity) context;
      context = ((ContextWrapper) context).getBaseContext();
    }
    return null;
  }

  public static Activity get(Context context) {
    return getActivity(context);
  }

  public static boolean isActivityGone(Activity activity) {
    return activity == null || activity.isFinishing() || activity.isDestroyed();
  }

  public static boolean isLargeScreen(Context context) {
    int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
    return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
  }

  public static boolean shouldRelaunch(Activity activity) {
    return false;
  }
}
