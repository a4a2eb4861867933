package app.ads2;

import android.os.SystemClock;

public final class ExpiringValue {
  public final LoadResult result;
  public final long expiresAt;

  public ExpiringValue(LoadResult result) {
    this.result = result;
    // A null result expires after 2 minutes (120,000 ms), a loaded one after 7 minutes (420,000
    // ms).
    long ttl = (result == null) ? 120_000L : 420_000L;
    // elapsedRealtime is monotonic, so wall-clock changes do not move the expiry.
    expiresAt = SystemClock.elapsedRealtime() + ttl;
  }
}
