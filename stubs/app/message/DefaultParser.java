// Stands in for the ad SDK's message parser under its other name (v1.t_2).
package app.message;

public class DefaultParser extends v1.t_2 {
  public DefaultParser(v1.z_2 defaultInstance) {
    super(defaultInstance);
  }
}
