// Stands in for the ad SDK's parser of stored app events.
package app.events;

public class AppContext extends app.message.DefaultParser {
  public AppContext(AppEvent defaultInstance) {
    super(defaultInstance);
  }
}
