// Stands in for the ad SDK's switch table: event 1 created, 2 creation failed, 3 dismissed, 4 clicked.
package app.ads2;

public final class EventTypeSwitch {
  public static final int[] MAPPING = {1, 2, 4, 3};
}
