// Stands in for AndroidX loader's LoaderViewModel (its loaders in c; d is the factory slot).
package d1;

import p.k_2;

public class a_2 {
   public static Object d;
   public final k_2 c = new k_2();
}
