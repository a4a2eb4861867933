/*
 * Runs tasks one after another on the background pool. enqueue posts a QueueTask that appends to
 * pending and triggers a start. startNext launches the head only when no RunnableTask is current,
 * and that task's completion clears current and calls startNext again.
 */
package app.cache;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.LinkedList;

/** Run some tasks sequentially */
public final class TaskQueue {

  public final LinkedList<Runnable> pending = new LinkedList<>();

  public RunnableTask current;

  public final Handler handler = new Handler(Looper.getMainLooper());

  public final HashMap<Runnable, Runnable> callbacks = new HashMap<>();

  public final boolean ready = true;

  /** Posted to start the next task */
  public final androidx.fragment.app.TargetRunnable startRunnable =
      new androidx.fragment.app.TargetRunnable(29,
          this);

  public final void enqueue(final Runnable runnable) {
    final Runnable task = runnable;
    EventBus.post(new QueueTask(this, task, 0));
  }

  public final void startNext() {
    // A call while a task runs does nothing, because the running task restarts the chain when it
    // ends.
    if (current != null) return;
    Runnable task = pending.poll();
    if (task != null) {
      current = new RunnableTask(this, task);
      current.executeWith(new Void[0]);
    }
  }

}
