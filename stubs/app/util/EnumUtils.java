// Stands in for the ad SDK's enum helpers: enum values are the numbers 1..n, ordinal(v) is v-1.
package app.util;

public class EnumUtils {

  public static int ordinal(int value) {
    return value - 1;
  }

  public static int[] values(int count) {
    int[] values = new int[count];
    for (int i = 0; i < count; i++) values[i] = i + 1;
    return values;
  }
}
