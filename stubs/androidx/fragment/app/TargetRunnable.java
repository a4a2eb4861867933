// Stands in for AndroidX's merged Runnable: runs the job its kind names on its target; users add their kinds.
package androidx.fragment.app;

public class TargetRunnable implements Runnable {
   public final int kind;
   public final Object target;

   public TargetRunnable(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void run() {
      switch (this.kind) {
      case 19: {
         // ad SDK offerwall: the page is still loading after 2.5 s, so the loading box shows
         app.ads2.OfferwallScreen screen = ((app.ads2.ReloadTask) this.target).host;
         if (screen.webView.getProgress() < 100) {
            screen.loadingContainer.setVisibility(android.view.View.VISIBLE);
         }
         break;
      }
      case 20:
         // ad SDK offerwall: the page has shown enough, so the loading box hides
         ((app.ads2.WebChromeHandler) this.target).host.loadingContainer.setVisibility(android.view.View.GONE);
         break;
      case 15: {
         // ad SDK: give the banner text back its full wording
         app.ads2.AnimationTextListener listener = (app.ads2.AnimationTextListener) this.target;
         listener.container.view.setText(listener.fullText);
         break;
      }
      case 22: {
         // ad SDK: persist the total active time
         app.ads2.ActiveTimeTracker tracker = (app.ads2.ActiveTimeTracker) this.target;
         app.cache.PrefsEditor editor = new app.cache.PrefsEditor(app.cache.PrefsFactory.get(app.cache.AppEnv.instance.context));
         editor.putLong("sest_totta", tracker.storedActiveTime);
         app.cache.AppEnv.persist(editor);
         break;
      }
      case 24: {
         // ad SDK: look up the advertising id once, then release the waiters
         app.ads2.AdvertisingIdClient client = (app.ads2.AdvertisingIdClient) this.target;
         try {
            client.cachedInfo = app.ads2.AdvertisingIdClient.fetchAdvertisingIdInfo();
         } catch (Exception e) {
            client.cachedInfo = null;
         }
         ((java.util.concurrent.CountDownLatch) client.state).countDown();
         break;
      }
      case 29:
         // ad SDK: start the next queued task
         ((app.cache.TaskQueue) this.target).startNext();
         break;
      default:
         break;
      }
   }
}
