// Stands in for AndroidX loader's LoaderViewModel (its loaders; FACTORY is the factory slot).
package d1;

import p.SparseArrayCompat;

public class LoaderViewModel {
   public static Object FACTORY;
   public final SparseArrayCompat loaders = new SparseArrayCompat();
}
