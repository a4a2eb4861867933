/*
 * LinkedHashMap that drops its eldest entry once it holds more than 32 entries in variant 0, or
 * more than 100 in any other variant.
 */
package app.ads2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruCache extends LinkedHashMap {
  public final int sizeVariant;

  /**
   * Passes capacity, load factor and access order on to LinkedHashMap; with access order true the
   * eldest entry is the least recently used one. Uses variant 2, so the cap is 100.
   */
  public LruCache(float f, int i, boolean z) {
    super(i, f, z);
    this.sizeVariant = 2;
  }

  public LruCache(int sizeVariant) {
    super();
    this.sizeVariant = sizeVariant;
  }

  @Override
  public final boolean removeEldestEntry(Map.Entry entry) {
    switch(sizeVariant) {
      case 0:
        return size() > 32;
      case 1:
      default:
        return size() > 100;
    }
  }
}
