/*
 * Holds shared cached settings: the user agent, defaulting to the http.agent property plus a
 * marker, and a four-hour cached int.
 */
package app.cache;

import app.tasks.PlayStoreVersionCheck;

import java.util.concurrent.TimeUnit;

/** Default settings */
public abstract class Defaults {

  public static final UserAgentSetting userAgent =
      new UserAgentSetting(System.getProperty("http." + "agent") + " (deferred init)");

  public static final CachedInt playStoreVersion =
      new CachedInt(TimeUnit.HOURS.toMillis(4), new PlayStoreVersionCheck());

}
