// Stands in for a shrunk source of items (collection a, tag b).
package x3;

import java.util.Collection;

public class d {
   public Collection a;
   public Object b;
}
