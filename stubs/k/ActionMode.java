// Stands in for AppCompat's ActionMode; here itself a framework ActionMode.
package k;

public abstract class ActionMode extends SupportActionModeWrapper {
}
