// Stands in for the ad SDK's string helper (also used as app.model, app.common and app.text StringHelper).
package app.util;

import java.util.Iterator;

public class StringHelper {

  public static String stateName(int state) {
    switch (state) {
      case 1: return "IDLE";
      case 2: return "LOADING";
      case 3: return "PRELOADED";
      case 4: return "PARAMS_LOADED";
      case 5: return "SHOWING_PRELOADED";
      case 6: return "SHOWING";
      case 7: return "SHOWING_PENDING";
      default: return "null";
    }
  }

  /** The exception that ends an iteration that must not have had an element. */
  public static RuntimeException failure(Iterator it) {
    return new IllegalStateException("unexpected element: " + it.next());
  }

  public static void append(StringBuilder sb, String a, String b, String c, String d) {
    sb.append(a).append(b).append(c).append(d);
  }

  public static void appendAll(StringBuilder sb, String a, String b, String c, String d) {
    sb.append(a).append(b).append(c).append(d);
  }

  public static String append(String base, String path) {
    return base + path;
  }
}
