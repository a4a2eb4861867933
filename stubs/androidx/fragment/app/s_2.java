// Stands in for AndroidX's merged unchecked exception.
package androidx.fragment.app;

public class s_2 extends RuntimeException {
}
