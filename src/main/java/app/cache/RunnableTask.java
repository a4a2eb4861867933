/*
 * Runs one TaskQueue entry on the background pool and, once it is done, clears the queue's current
 * task and starts the next, chaining entries one at a time.
 */
package app.cache;

public final class RunnableTask extends BackgroundTask {

  public final TaskQueue queue;

  public final Runnable runnable;

  public RunnableTask(TaskQueue queue, Runnable runnable) {
    this.queue = queue;
    this.runnable = runnable;
  }

  @Override
  public final Object doInBackground() {
    runnable.run();
    return null;
  }

  @Override
  public final void onPostExecute(Object result) {
    TaskQueue queue = this.queue;
    queue.current = null;
    queue.startNext();
  }
}
