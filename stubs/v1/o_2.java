// Stands in for the message runtime's logger holder.
package v1;

import java.util.logging.Logger;

public final class o_2 {
  public static final Logger a = Logger.getLogger("v1");
}
