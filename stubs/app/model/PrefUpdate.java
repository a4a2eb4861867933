// Stands in for the ad SDK's message of a settings update.
package app.model;

public class PrefUpdate extends v1.z_2 {
  public int presenceBits;
  public boolean clearExtra;
  public boolean clearConfig;
  public boolean remoteSet;
  public java.util.List extraRecords = new java.util.ArrayList();
  public java.util.List configRecords = new java.util.ArrayList();
}
