// Stands in for the ad SDK's locale holder: the language the SDK shows its texts in.
package app.cache;

import java.util.Locale;

public class LocaleInfo {

  private static final LocaleInfo instance = new LocaleInfo();

  public final String language = Locale.getDefault().getLanguage();

  public static LocaleInfo getInstance() {
    return instance;
  }
}
