// Stands in for the ad SDK's parser of stored install-tracking messages.
package app.messages;

public class AppContext extends app.message.DefaultParser {
  public AppContext(AppEvent defaultInstance) {
    super(defaultInstance);
  }
}
