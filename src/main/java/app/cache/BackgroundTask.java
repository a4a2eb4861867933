package app.cache;

import app.threads.DefaultThreadFactory;
import app.util.EnumUtils;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Task that executes in a background thread. This is similar to AsyncTask.
 */
public abstract class BackgroundTask {

  /** Shared pool of background threads */
  public static volatile ExecutorService executor;

  static {
    DefaultThreadFactory factory = new DefaultThreadFactory(1);
    // Pool size is twice the processor count, kept within 4 to 16; for example 2 cores give 4
    // threads and 12 cores give 16.
    ExecutorService service = Executors.newFixedThreadPool(
        Math.min(16, Math.max(4, Runtime.getRuntime().availableProcessors() * 2)), factory);
    executor = service;
  }

  /** Execute a task in the background */
  public static void execute(Runnable r) {
    executor.execute(r);
  }

  public volatile int state = 1;
  public final AtomicBoolean running = new AtomicBoolean(), cancelled = new AtomicBoolean();

  /** Called in the background thread */
  public abstract Object doInBackground();

  /** Called with the result after the task has run */
  public abstract void onPostExecute(Object result);

  public final TaskCallable callable = new TaskCallable(this);

  /** Runs the task on the executor */
  public final TaskFuture postTask = new TaskFuture(this, callable);

  /**
   * Start running in the background immediately. Also has similar semantics to AsyncTask
   * (e.g. can't re-run the task multiple times).
   */
  public final void executeWith(Object... args) {
    Executor executor = BackgroundTask.executor;
    // State 1 means never executed. Any other state is looked up in the switch map and may throw,
    // so a task object runs at most once.
    if (state != 1) {
      switch (StateSwitchMap.cases[EnumUtils.ordinal(state)]) {
        case 1 :
          throw new IllegalStateException("Cannot execute task: the task is already running.");
        case 2 :
          throw new IllegalStateException(
              "Cannot execute task: the task has already been executed"
                  + " (a task can be executed only once)");
        default :
          break;
      }
    }
    // Set before submitting, so a later call on this object sees the task as started.
    state = 2;
    callable.args = args;
    executor.execute(postTask);
  }
}
