package app.ads2;

import android.os.SystemClock;

public final class ExpiringValue {
  public final LoadResult session;
  public final long expiresAt;

  public ExpiringValue(LoadResult session) {
    this.session = session;
    // A null session expires after 2 minutes (120,000 ms), a loaded one after 7 minutes (420,000
    // ms).
    long ttl = (session == null) ? 120_000L : 420_000L;
    // elapsedRealtime is monotonic, so wall-clock changes do not move the expiry.
    expiresAt = SystemClock.elapsedRealtime() + ttl;
  }
}
