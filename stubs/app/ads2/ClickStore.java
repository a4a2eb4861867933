// Stands in for the ad SDK's click store (the same recorder as EventReporter).
package app.ads2;

public final class ClickStore {
  public static final EventReporter clickCache = EventReporter.instance;
}
