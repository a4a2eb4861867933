// Stands in for the message runtime's repeated-field list; a says whether it may be changed.
package v1;

import java.util.ArrayList;
import java.util.Collection;

public class g_2 extends ArrayList implements d0_2 {

  public boolean a;

  public g_2() {
  }

  public g_2(Collection items, boolean mutable) {
    super(items);
    this.a = mutable;
  }
}
