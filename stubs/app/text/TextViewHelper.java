// Stands in for AndroidX emoji2's TextView helper.
package app.text;

import android.widget.TextView;

public class TextViewHelper {
   public TextViewHelper(TextView textView) {
   }
}
