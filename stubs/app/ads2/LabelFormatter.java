// Stands in for the ad SDK's text table under its other name (LocalizedStrings).
package app.ads2;

public final class LabelFormatter {

  public static String format(int id, String language) {
    return LocalizedStrings.get(id, language);
  }
}
