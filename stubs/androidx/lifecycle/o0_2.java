// Stands in for AndroidX lifecycle's ViewModelStore.
package androidx.lifecycle;

import java.util.HashMap;

public class o0_2 {
   public final HashMap a = new HashMap();
}
