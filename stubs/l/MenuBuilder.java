// Stands in for AppCompat's menu implementation.
package l;

import android.view.Menu;

public abstract class MenuBuilder implements Menu {
}
