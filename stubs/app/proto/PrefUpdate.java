// Stands in for the ad SDK's settings-update message of the network answers (app.model.PrefUpdate).
package app.proto;

public class PrefUpdate extends app.model.PrefUpdate {
  public static final PrefUpdate DEFAULT_INSTANCE = new PrefUpdate();
  public static final PrefUpdate defaultInstance = DEFAULT_INSTANCE;
}
