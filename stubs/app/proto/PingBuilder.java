// Stands in for the ad SDK's builder of a ping.
package app.proto;

public class PingBuilder extends v1.s_2 {

  public PingBuilder(v1.z_2 message) {
    super(message);
  }
}
