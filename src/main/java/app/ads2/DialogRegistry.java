/*
 * Process-wide static state for alert dialogs: providers by name, dismissed dialogs and the
 * selected alert id.
 */
package app.ads2;

import java.util.HashMap;
import java.util.HashSet;

public abstract class DialogRegistry {
  public static final HashMap dialogs = new HashMap();
  public static final HashSet dismissed = new HashSet();
  public static Integer selectedAlertId;
}
