// Stands in for the ad SDK's click and event recorder (its records only go to the ad server, so none are kept).
package app.ads2;

public final class EventReporter {

  public static final EventReporter instance = new EventReporter();

  public void report(int type, String packageName, String first, String second, boolean flagged) {
  }

  public void updateCacheEntry(String key, String first, String second) {
  }
}
