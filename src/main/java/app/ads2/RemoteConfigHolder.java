/*
 * Holds a single RemoteConfig, created when this class is first loaded, for shared static use.
 */
package app.ads2;

public abstract class RemoteConfigHolder {
    public static final RemoteConfig instance = new RemoteConfig();
}
