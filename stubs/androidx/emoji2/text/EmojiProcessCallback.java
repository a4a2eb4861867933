// Stands in for AndroidX emoji2's span-processing callback.
package androidx.emoji2.text;

public interface EmojiProcessCallback {
   boolean handleEmoji(CharSequence text, int start, int end, EmojiMetadata metadata);

   Object getResult();
}
