// Stands in for the ad SDK's thread factory: named background daemon threads.
package app.threads;

import android.os.Process;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class DefaultThreadFactory implements ThreadFactory {

  public final int kind;
  private final AtomicInteger count = new AtomicInteger();

  public DefaultThreadFactory(int kind) {
    this.kind = kind;
  }

  @Override
  public Thread newThread(final Runnable r) {
    Thread t = new Thread(new Runnable() {
      @Override
      public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        r.run();
      }
    }, "AdSdk-" + kind + "-" + count.incrementAndGet());
    t.setDaemon(true);
    return t;
  }
}
