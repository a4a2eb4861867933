// Stands in for AndroidX emoji2's spannable builder.
package androidx.emoji2.text;

import android.text.SpannableStringBuilder;

public class e0_2 extends SpannableStringBuilder {
   public e0_2(CharSequence text) {
      super(text);
   }
}
