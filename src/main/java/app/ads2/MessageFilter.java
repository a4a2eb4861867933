package app.ads2;

import proto.InterstitialConfig;

/**
 * Returns true when the given InterstitialConfig matches.
 */
public interface MessageFilter {
  boolean matches(InterstitialConfig entry);
}
