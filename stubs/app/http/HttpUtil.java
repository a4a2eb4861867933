// Stands in for the ad SDK's HTTP constants.
package app.http;

import java.util.TimeZone;

public final class HttpUtil {
  public static final TimeZone UTC = TimeZone.getTimeZone("UTC");
}
