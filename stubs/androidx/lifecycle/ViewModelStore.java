// Stands in for AndroidX lifecycle's ViewModelStore.
package androidx.lifecycle;

import java.util.HashMap;

public class ViewModelStore {
   public final HashMap map = new HashMap();
}
