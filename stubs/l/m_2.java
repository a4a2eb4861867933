// Stands in for AppCompat's menu implementation.
package l;

import android.view.Menu;

public abstract class m_2 implements Menu {
}
