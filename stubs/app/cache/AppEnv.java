// Stands in for the ad SDK's environment singleton: app context, background executor, preference handles.
package app.cache;

import android.content.Context;

import app.threads.DefaultThreadFactory;
import app.webdata.TypedHolder;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AppEnv {

  public static final AppEnv instance = new AppEnv();
  public static final AppEnv current = instance;
  public static final AppEnv INSTANCE = instance;

  public volatile Context context = AppUtils.appContext;
  public final ExecutorService executor = Executors.newSingleThreadExecutor(new DefaultThreadFactory(2));
  /** 1 until the SDK is started, 2 while its init runs, 3 once it is done. */
  public volatile int state = 1;
  public volatile int initState = 1;

  public final PrefsFactory.Handle cachePrefs = new PrefsFactory.Handle("sdk_cache.prefs");
  public final PrefsFactory.Handle configPrefs = new PrefsFactory.Handle("sdk_config.prefs");
  public final PrefsFactory.Handle extraPrefs = new PrefsFactory.Handle("sdk_extra.prefs");
  public final PrefsFactory.Handle localPrefs = new PrefsFactory.Handle("sdk_local.prefs");
  public final PrefsFactory.Handle mainPrefs = new PrefsFactory.Handle("sdk_main.prefs");

  public final TypedHolder callbacks = new TypedHolder(new ArrayList(), 23, this);
  public final TypedHolder postedCallbacks = new TypedHolder(new ArrayList(), 23, this);

  /** Keeps the application context; the first call starts the SDK init on the executor. */
  public static AppEnv start(Context context) {
    AppEnv env = instance;
    if (context != null) {
      AppUtils.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
      if (env.context == null) env.context = AppUtils.appContext;
    }
    synchronized (env) {
      if (env.state != 1 || env.context == null) return env;
      env.state = 2;
      env.initState = 2;
    }
    env.execute(new ActionTask(2, env));
    return env;
  }

  public void execute(Runnable r) {
    executor.execute(r);
  }

  public void post(Runnable r) {
    EventBus.post(r);
  }

  public static void persist(PrefsEditor editor) {
    editor.apply();
  }

  public static void commit(PrefsEditor editor) {
    editor.apply();
  }

  public static void apply(PrefsEditor editor) {
    editor.apply();
  }
}
