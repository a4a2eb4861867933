// Stands in for AndroidX FragmentActivity: holds the fragment controller (mFragments) with its host.
package host;

import androidx.fragment.app.FragmentController;
import androidx.fragment.app.FragmentHost;

public class HostActivity extends activity.HostActivity {
    public final FragmentController mFragments = new FragmentController(new FragmentHost(this));
}
