// Stands in for the ad SDK's message of one setting in an update.
package app.model;

public class PrefRecord extends v1.z_2 {
  public int presenceBits;
  public String key;
  public String value;
  public boolean removed;
}
