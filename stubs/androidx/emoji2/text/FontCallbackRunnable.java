// Stands in for AndroidX emoji2's merged Runnable (kind 2: font load failure for a callback; nothing here waits for it).
package androidx.emoji2.text;

public class FontCallbackRunnable implements Runnable {
   public FontCallbackRunnable(Object target, int value, int kind) {
   }

   @Override
   public void run() {
   }
}
