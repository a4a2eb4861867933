// Stands in for the ad SDK's holder of the remote config (the same object as SingletonHolder.lock).
package app.ads2;

public final class RemoteConfigHolder {
  public static final RemoteConfig instance = SingletonHolder.lock;
}
