// Stands in for the ad SDK's text table: plain English captions of this project for the ids the SDK uses.
package app.ads2;

public final class LocalizedStrings {

  private static final String[] TEXTS = new String[26];

  static {
    TEXTS[0] = "Apps picked for you";
    TEXTS[1] = "Find a new app";
    TEXTS[2] = "Popular apps";
    TEXTS[3] = "Try something new";
    TEXTS[4] = "More apps";
    TEXTS[17] = "More apps";
    TEXTS[23] = "Open";
    TEXTS[24] = "Show";
    TEXTS[25] = "Loading...";
  }

  /** Every language gets the English text. */
  public static String get(int id, String language) {
    String text = id >= 0 && id < TEXTS.length ? TEXTS[id] : null;
    return text != null ? text : "";
  }
}
