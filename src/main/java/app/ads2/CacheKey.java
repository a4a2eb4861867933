/*
 * Value key for banner loads: two keys are equal when both the type id and the name match, and two
 * nulls count as equal.
 */
package app.ads2;

import app.proto.AdType;

public final class CacheKey {
  public final Integer typeId;
  public final String name;

  public CacheKey(Integer num, String str) {
    this.typeId = num;
    this.name = str;
  }

  public final boolean equals(Object obj) {
    boolean z = true;
    if (this == obj) {
      return true;
    }
    if (obj == null || CacheKey.class != obj.getClass()) {
      return false;
    }
    CacheKey cacheKey = (CacheKey) obj;
    if (!(this.typeId != null ? this.typeId.equals(cacheKey.typeId) : cacheKey.typeId == null)) {
      return false;
    }
    if (this.name != null) {
      return this.name.equals(cacheKey.name);
    }
    if (cacheKey.name != null) {
      z = false;
    }
    return z;
  }

  public final int hashCode() {
    int i = 0;
    // The hash seeds with AdType.BANNER and folds in both fields with the usual 31 multiplier:
    // with seed hash h, typeId 7 and name null it is (7 + 31h) * 31.
    int hashCode = 31 * AdType.BANNER.hashCode();
    int hashCode2 = this.typeId != null ? this.typeId.hashCode() : 0;
    hashCode2 = (hashCode2 + hashCode) * 31;
    if (this.name != null) {
      i = this.name.hashCode();
    }
    return i + hashCode2;
  }
}
