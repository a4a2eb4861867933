/*
 * Moves a task into a TaskQueue's pending list and gets the queue started: mode 0 adds a newly
 * enqueued task, and any other mode first drops the task's entry from the queue's callbacks map.
 */
package app.cache;

public final class QueueTask implements Runnable {

  public final int mode;

  public final TaskQueue queue;

  public final Runnable task;

  public QueueTask(TaskQueue queue, Runnable task, int mode) {
    this.mode = mode;
    this.queue = queue;
    this.task = task;
  }

  @Override
  public final void run() {
    switch (mode) {
      case 0: {
        Runnable task = this.task;
        TaskQueue queue = this.queue;
        queue.pending.add(task);
        if (queue.ready) {
          // With ready set, the start goes through startRunnable posted on AppEnv instead of a
          // direct startNext call.
          AppEnv.instance.post(queue.startRunnable);
        } else {
          queue.startNext();
        }
        return;
      }
      default: {
        TaskQueue queue = this.queue;
        queue.callbacks.remove(task);
        queue.pending.add(task);
        if (queue.ready) {
          AppEnv.instance.post(queue.startRunnable);
        } else {
          queue.startNext();
        }
        return;
      }
    }
  }
}
