// Stands in for AndroidX emoji2's TextView helper (holds its TextView).
package app.text;

import android.widget.TextView;

public class TextViewHelper {
   public final TextView textView;

   public TextViewHelper(TextView textView) {
      this.textView = textView;
   }
}
