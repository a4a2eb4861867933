// Stands in for the ad SDK's switch table of task states (2 running, 3 finished).
package app.cache;

public final class StateSwitchMap {
  public static final int[] cases = {0, 1, 2};
}
