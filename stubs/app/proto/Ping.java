// Stands in for the ad SDK's message of a ping (pending events sent to the main server).
package app.proto;

public class Ping extends v1.z_2 {
  public static final Ping DEFAULT_INSTANCE = new Ping();
  public int bitField;
  public ClientInfo clientInfo;
  public boolean countPing;
  public v1.d0_2 events = new v1.g_2();

  @Override
  public v1.s_2 q() {
    return new PingBuilder(this);
  }
}
