// Stands in for the ad SDK's per-thread HTTP date format.
package app.webdata;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import app.http.HttpUtil;

public final class DateFormatHolder extends ThreadLocal<DateFormat> {
  @Override
  protected DateFormat initialValue() {
    DateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
    format.setLenient(false);
    format.setTimeZone(HttpUtil.UTC);
    return format;
  }
}
