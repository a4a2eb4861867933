// Stands in for the ad SDK's builder of a display rule.
package app.model;

public class AdRuleBuilder extends app.messages.MessageBuilder {

  public AdRuleBuilder(v1.z_2 message) {
    super(message);
  }
}
