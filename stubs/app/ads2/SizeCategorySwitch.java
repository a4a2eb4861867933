// Stands in for the ad SDK's switch table of banner size categories.
package app.ads2;

public final class SizeCategorySwitch {
  public static final int[] MAPPING = {1, 2, 3};
}
