// Stands in for the ad SDK's HTTP date formats: the standard one and older accepted patterns.
package app.webdata;

import java.text.DateFormat;

public final class HttpDates {

  public static final DateFormatHolder standardFormat = new DateFormatHolder();
  public static final String[] formatStrings = {
      "EEEE, dd-MMM-yy HH:mm:ss zzz",
      "EEE MMM d HH:mm:ss yyyy",
  };
  public static final DateFormat[] formats = new DateFormat[formatStrings.length];
}
