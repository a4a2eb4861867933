// Stands in for AppCompat's framework ActionMode wrapper.
package k;

public abstract class SupportActionModeWrapper extends android.view.ActionMode {
}
