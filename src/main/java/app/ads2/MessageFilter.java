package app.ads2;

import app.proto.AdEntry;

/**
 * Returns true when the given AdEntry matches.
 */
public interface MessageFilter {
  boolean matches(AdEntry entry);
}
