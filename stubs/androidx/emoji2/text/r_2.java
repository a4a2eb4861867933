// Stands in for AndroidX emoji2's span-processing callback.
package androidx.emoji2.text;

public interface r_2 {
   boolean k(CharSequence text, int start, int end, a0_2 metadata);

   Object e();
}
