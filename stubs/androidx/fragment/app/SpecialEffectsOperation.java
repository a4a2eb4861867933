// Stand-in for the androidx.fragment.app special-effects operation an animator runs for (compile only).
package androidx.fragment.app;

public class SpecialEffectsOperation {
}
