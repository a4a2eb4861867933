// Stands in for the ad SDK's message reporting an offerwall session.
package proto;

public class OfferwallEvent extends v1.z_2 {
  public int fieldBits;
  public boolean completed;
}
