// Stands in for the ad SDK's message reporting an offerwall session.
package proto;

public class OfferwallEvent extends v1.z_2 {
  public static final OfferwallEvent DEFAULT_INSTANCE = new OfferwallEvent();
  public int fieldBits;
  public boolean completed;
}
