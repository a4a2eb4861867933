// Stands in for AndroidX emoji2's emoji metadata.
package androidx.emoji2.text;

public class EmojiMetadata {
   public int c;
}
