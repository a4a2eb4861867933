// Stands in for the ad SDK's message of a server alert.
package app.proto;

public class Alert extends v1.z_2 {
  public static final Alert DEFAULT_INSTANCE = new Alert();
  public int id;
}
