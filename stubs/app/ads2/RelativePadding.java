// Stands in for Material's record of a view's initial padding, read by an insets listener.
package app.ads2;

public class RelativePadding {
  public int start;
  public int end;
  public int bottom;
}
