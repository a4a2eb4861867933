// Stands in for the ad SDK's cached int: asks its PlayStoreVersionCheck again once the interval has passed.
package app.cache;

import android.os.SystemClock;

import app.tasks.PlayStoreVersionCheck;

public final class CachedInt {

  public final long intervalMillis;
  public final PlayStoreVersionCheck task;
  private Integer value;
  private long fetchedAt;

  public CachedInt(long intervalMillis, PlayStoreVersionCheck task) {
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
