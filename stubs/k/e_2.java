// Stands in for AppCompat's framework ActionMode wrapper.
package k;

import android.view.ActionMode;

public abstract class e_2 extends ActionMode {
}
