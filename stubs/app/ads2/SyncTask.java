// Stands in for the ad SDK's config-changed notice (posted after a remote config update; nothing listens).
package app.ads2;

public final class SyncTask implements Runnable {
  @Override
  public void run() {
  }
}
