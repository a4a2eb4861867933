// Stands in for the ad SDK's message answering a ping.
package app.proto;

public class PingResponse extends v1.z_2 {
  public static final PingResponse DEFAULT_INSTANCE = new PingResponse();
  public PrefUpdate prefUpdate;
}
