// Stands in for the ad SDK's helper that reads stored events back and schedules their sending (nothing is sent).
package app.ads2;

import android.util.Base64;

public final class AppEventParser {

  /** The stored Base64 text read back as an event, or null when it does not parse. */
  public static app.events.AppEvent parse(app.events.AppContext parser, String text) {
    return (app.events.AppEvent) read(parser, text);
  }

  public static app.messages.AppEvent parse(app.messages.AppContext parser, String text) {
    return (app.messages.AppEvent) read(parser, text);
  }

  private static v1.z_2 read(app.message.DefaultParser parser, String text) {
    try {
      return parser.parse(Base64.decode(text, Base64.DEFAULT));
    } catch (Exception e) {
      return null;
    }
  }

  public static void scheduleFlush(long delayMillis) {
  }

  public static void scheduleJob(long delayMillis) {
  }

  public static void scheduleAlarm(long delayMillis) {
  }
}
