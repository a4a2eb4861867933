// Stands in for the ad SDK's task callable: runs a BackgroundTask's doInBackground.
package app.cache;

import java.util.concurrent.Callable;

public final class TaskCallable implements Callable<Object> {

  public final BackgroundTask task;
  public Object[] args;

  public TaskCallable(BackgroundTask task) {
    this.task = task;
  }

  @Override
  public Object call() {
    task.running.set(true);
    return task.doInBackground();
  }
}
