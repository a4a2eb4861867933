// Stands in for AndroidX lifecycle's ViewModelStoreOwner.
package androidx.lifecycle;

public interface p0_2 {
   o0_2 d();
}
