// Stands in for AndroidX's merged Runnable (kind 4, a typeface loaded for a font callback, does nothing here); users add their kinds.
package androidx.fragment.app;

public class d implements Runnable {
   public final int a;
   public final Object b;
   public final Object c;

   public d(Object target, int kind, Object value) {
      this.a = kind;
      this.b = target;
      this.c = value;
   }

   public d(Object target, Object value, int kind, boolean unused) {
      this.a = kind;
      this.b = target;
      this.c = value;
   }

   @Override
   public void run() {
      switch (this.a) {
      case 7: {
         // ad SDK: prepare the interstitial controller, starting the SDK first if need be
         app.ads.InterstitialBuilder facade = (app.ads.InterstitialBuilder) this.b;
         app.ads2.RuntimeFlags.instance.refresh((android.content.Context) this.c, false);
         app.ads2.InterstitialController controller = (app.ads2.InterstitialController) facade.initHelper.get();
         if (facade.enabled) {
            controller.attachActivity((android.content.Context) this.c);
         }
         break;
      }
      case 8:
         // ad SDK: there is no install-referrer service to connect to; release the waiters
         ((app.ads2.InstallReferrerFetcher) this.b).connectedLatch.countDown();
         break;
      case 12:
         ((app.callbacks.ResultCallback) this.b).accept(this.c);
         break;
      case 9:
         // ad SDK web screen: the page did not finish in time, so the screen closes
         ((app.ads2.WebAdContainer) this.b).closeHost();
         break;
      default:
         break;
      }
   }
}
