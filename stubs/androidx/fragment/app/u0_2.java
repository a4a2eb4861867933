// Stand-in for the shrunk androidx.fragment.app animation operation class u0_2 (compile only).
package androidx.fragment.app;

public class u0_2 {
}
