// Stands in for the ad SDK's cached int: asks its RefreshTask again once the interval has passed.
package app.cache;

import android.os.SystemClock;

import app.tasks.RefreshTask;

public final class CornerBackground {

  public final long intervalMillis;
  public final RefreshTask task;
  private Integer value;
  private long fetchedAt;

  public CornerBackground(long intervalMillis, RefreshTask task) {
    this.intervalMillis = intervalMillis;
    this.task = task;
  }

  public synchronized Integer get() {
    long now = SystemClock.elapsedRealtime();
    if (value == null || now - fetchedAt > intervalMillis) {
      value = task.get();
      fetchedAt = now;
    }
    return value;
  }
}
