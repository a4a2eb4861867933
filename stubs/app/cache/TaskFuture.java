// Stands in for the ad SDK's task future: hands a BackgroundTask's result to onPostExecute on the main thread.
package app.cache;

import java.util.concurrent.FutureTask;

public final class TaskFuture extends FutureTask<Object> {

  public final BackgroundTask task;

  public TaskFuture(BackgroundTask task, TaskCallable callable) {
    super(callable);
    this.task = task;
  }

  @Override
  protected void done() {
    Object result = null;
    try {
      result = get();
    } catch (Exception e) {
      AppUtils.logError("background task failed", e);
    }
    final Object value = result;
    EventBus.post(new Runnable() {
      @Override
      public void run() {
        task.state = 3;
        task.onPostExecute(value);
      }
    });
  }
}
