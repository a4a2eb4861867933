// Stands in for a merged record of a view's initial padding (start a, end b, bottom c), read by an insets listener.
package app.ads2;

public class c1_2 {
  public int a;
  public int b;
  public int c;
}
