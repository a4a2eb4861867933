// Stands in for a merged AndroidX Runnable switched on its kind (kind 4, a typeface loaded for a font callback, does nothing here); users add their kinds.
package androidx.fragment.app;

public class KindRunnable implements Runnable {
   public final int kind;
   public final Object target;
   public final Object value;

   public KindRunnable(Object target, int kind, Object value) {
      this.kind = kind;
      this.target = target;
      this.value = value;
   }

   public KindRunnable(Object target, Object value, int kind, boolean unused) {
      this.kind = kind;
      this.target = target;
      this.value = value;
   }

   @Override
   public void run() {
      switch (this.kind) {
      case 7: {
         // ad SDK: prepare the interstitial controller, starting the SDK first if need be
         app.ads.InterstitialBuilder facade = (app.ads.InterstitialBuilder) this.target;
         app.ads2.RuntimeFlags.instance.refresh((android.content.Context) this.value, false);
         app.ads2.InterstitialController controller = (app.ads2.InterstitialController) facade.initHelper.get();
         if (facade.enabled) {
            controller.attachActivity((android.content.Context) this.value);
         }
         break;
      }
      case 8:
         // ad SDK: there is no install-referrer service to connect to; release the waiters
         ((app.ads2.InstallReferrerFetcher) this.target).connectedLatch.countDown();
         break;
      case 12:
         ((app.callbacks.ResultCallback) this.target).accept(this.value);
         break;
      case 9:
         // ad SDK web screen: the page did not finish in time, so the screen closes
         ((app.ads2.WebAdContainer) this.target).closeHost();
         break;
      default:
         break;
      }
   }
}
