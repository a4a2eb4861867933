/*
 * Mutable pair of start and end values, with nothing tying one to the other.
 */
package app.ads2;

public final class TimeSpan {
  public long start;
  public long end;
}
