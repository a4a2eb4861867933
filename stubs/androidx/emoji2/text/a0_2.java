// Stands in for AndroidX emoji2's emoji metadata.
package androidx.emoji2.text;

public class a0_2 {
   public int c;
}
