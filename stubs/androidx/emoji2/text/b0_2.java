// Stands in for AndroidX emoji2's emoji span.
package androidx.emoji2.text;

public class b0_2 {
   public b0_2(a0_2 metadata) {
   }
}
