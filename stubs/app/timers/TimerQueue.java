// Stands in for a timer wheel merged into the ad SDK's ActionTask (compile-only): always empty.
package app.timers;

public final class TimerQueue {
  /** Nanoseconds to wait before polling again, or -1 when nothing is left. */
  public long poll(long nowNanos) {
    return -1;
  }
}
