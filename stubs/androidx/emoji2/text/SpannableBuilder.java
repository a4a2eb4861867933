// Stands in for AndroidX emoji2's spannable builder.
package androidx.emoji2.text;

import android.text.SpannableStringBuilder;

public class SpannableBuilder extends SpannableStringBuilder {
   public SpannableBuilder(CharSequence text) {
      super(text);
   }
}
