// Stands in for AndroidX emoji2's emoji span.
package androidx.emoji2.text;

public class TypefaceEmojiSpan {
   public TypefaceEmojiSpan(EmojiMetadata metadata) {
   }
}
