// Stands in for the ad SDK's holder of the install-tracking parser.
package app.tracking;

import app.messages.AppContext;
import app.messages.AppEvent;

public final class TrackingStore {

  public static final TrackingStore instance = new TrackingStore();

  public AppContext load() {
    return new AppContext(new AppEvent());
  }
}
