// Stands in for the ad SDK's display rule under another name (app.model.AdRule).
package proto;

public class DisplayRule extends app.model.AdRule {
  public static final DisplayRule defaultInstance = new DisplayRule();
}
