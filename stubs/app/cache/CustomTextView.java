// Stands in for the ad SDK's text view of its banners (a plain TextView).
package app.cache;

import android.content.Context;
import android.widget.TextView;

public class CustomTextView extends TextView {
  public CustomTextView(Context context) {
    super(context);
  }
}
