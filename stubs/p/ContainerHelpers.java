// Stands in for AndroidX collection's shared constants (DELETED marks a deleted slot).
package p;

public class ContainerHelpers {
   public static final Object DELETED = new Object();
}
