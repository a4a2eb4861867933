// Stands in for the ad SDK's executor helper: false when the executor rejects the task.
package app.webdata;

import java.util.concurrent.Executor;

public final class TaskRunner {

  public static boolean post(Executor executor, Runnable r) {
    try {
      executor.execute(r);
      return true;
    } catch (RuntimeException e) {
      return false;
    }
  }
}
