/*
 * Runs one of several actions chosen by an integer code, with an untyped payload whose expected
 * type depends on that code. Code 0 refreshes a cached setting. Code 2 seeds the experiment bits
 * and then drains the startup callbacks; it dispatches code 1, which drains the posted callbacks.
 * Code 3 calls a supplier, 4 reads the user agent into a callback, 5 hands a nested task to the
 * background pool, and 6 slides a drawer to its peek position. Any other code pumps a timer queue
 * until it reports no more work.
 */
package app.cache;

import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.drawer.DrawerDragCallback;
import app.drawer.LayoutParams;
import app.settings.ValueCallback;
import app.timers.TimerQueue;
import app.util.EnumUtils;
import app.webdata.TypedHolder;

import java.security.SecureRandom;
import java.util.ArrayList;

public final class ActionTask implements Runnable {

  /**
   * Selects the branch in run; the payload must have the type that branch casts to, or a
   * ClassCastException is thrown.
   */
  public final int action;
  public final Object payload;

  public ActionTask(int action, Object payload) {
    this.action = action;
    this.payload = payload;
  }

  private void refreshState() {
    CachedSetting self = (CachedSetting) payload;
    // Locking the setting makes the lazy load and the refreshing check-and-set one step, so
    // concurrent runs start at most one fetch.
    synchronized (self) {
      PrefStore prefs;
      // The value is read from the cache prefs only on the first run.
      if (!self.loaded) {
        self.loaded = true;
        prefs = PrefsFactory.get(AppEnv.instance.cachePrefs);
        self.value = self.read(prefs);
      }
      if (!self.refreshing) {
        // The key holds a fetch time stamp; a missing key reads as 0, so whenever the current time
        // exceeds maxAge a fetch starts.
        long x = PrefsFactory.get(AppEnv.instance.cachePrefs).getLong(self.key, 0);
        long dt = System.currentTimeMillis();
        // Refreshes when the stamp lies in the future or is older than maxAge; e.g. maxAge of 24
        // hours and a stamp 25 hours old gives x < dt - maxAge, so a fetch starts.
        if (x > dt || x < dt - self.maxAge) {
          // Set before fetching so later runs skip fetching while it stays true.
          self.refreshing = true;
          self.fetch(new ValueCallback(2, self));
        }
      }
    }
  }

  private void initExperiments() {
    AppEnv env = (AppEnv) payload;
    PrefsFactory.init(env.cachePrefs);
    PrefStore prefs = env.cachePrefs.store;
    String prefix = AppUtils.getContext().getPackageName();
    long expBits;
    boolean stored;
    synchronized (prefs) {
      // A key of either type counts as stored, so the id is generated only once per store; a key
      // present only among strings reads as -1 below.
      stored = prefs.strings.containsKey("expbits") || prefs.longs.containsKey("expbits");
    }
    if (!stored) {
      // A new value hashes the package name together with a SecureRandom long and is persisted
      // through apply, so later launches reuse it.
      expBits = AppUtils.hash(prefix + Long.toHexString(new SecureRandom().nextLong()));
      Experiments.expBits = expBits;
      PrefsEditor editor = new PrefsEditor(prefs);
      editor.putLong("expbits", expBits);
      editor.apply();
    } else {
      Experiments.expBits = prefs.getLong("expbits", -1L);
    }

    // One slot per value of EnumUtils.values(8); only slots whose value is 8 get a hash of the hex
    // bits plus the index, and the others stay 0.
    Experiments.bitArray = new long[EnumUtils.values(8).length];
    String hexBits = Long.toHexString(Experiments.expBits);
    boolean inline;
    int i = 0;
    while (i < Experiments.bitArray.length) {
      switch (EnumUtils.values(8)[i]) {
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
        case 6:
        case 7: {
          inline = false;
          break;
        }
        case 8: {
          inline = true;
          break;
        }
        default:
          throw null;
      }
      if (inline) {
        Experiments.bitArray[i] = AppUtils.hash(hexBits + Integer.toString(i));
      }
      i++;
    }
    // Released only after bitArray is filled, so code waiting on the latch sees the derived
    // values.
    Experiments.initLatch.countDown();

    // the low bit of the last experiment decides whether a new event handler is created
    long localExpBits = Experiments.bitArray[7];
    // Index 7 requires at least eight slots; clearing the sign bit of a negative value keeps its
    // low bit and makes % 2 non-negative, e.g. -3 becomes a positive odd number and gives 1.
    inline = (int) ((localExpBits < 0L ? localExpBits ^ 0x8000000000000000L : localExpBits) % 2L)
        == 1;
    if (inline) {
      EventBus.handler = AppUtils.platform().createHandler(Looper.getMainLooper());
    }

    PrefsFactory.init(env.configPrefs);
    PrefsFactory.init(env.extraPrefs);
    // State 3 is set before any posted or queued callback runs.
    env.state = 3;
    // The code 1 branch unwraps two payload levels to reach env and drains its postedCallbacks.
    EventBus.dispatch(new ActionTask(1, this));

    // Callbacks queued before startup are taken, the list is cleared, and they run in order; the
    // size is fixed first, so only the taken items run.
    ArrayList<Runnable> queue = TypedHolder.takeAndClearList(env.callbacks);

    int j = 0;
    int m = queue.size();
    while (j < m) {
      Runnable item = queue.get(j);
      j++;
      item.run();
    }
  }

  @Override
  public final void run() {
    switch (action) {
      case 0: {
        refreshState();
        return;
      }
      case 1: {
        AppEnv env = (AppEnv) ((ActionTask) payload).payload;
        ArrayList<Runnable> queue = TypedHolder.takeAndClearList(env.postedCallbacks);

        int j = 0;
        int m = queue.size();
        while (j < m) {
          Runnable item = queue.get(j);
          j++;
          item.run();
        }
        return;
      }
      case 2: {
        initExperiments();
        return;
      }
      case 3: {
        SupplierTask self = (SupplierTask) payload;
        // The supplier's result is discarded; only its side effects matter.
        self.supplier.get();
        return;
      }
      case 4: {
        ValueCallback callback = (ValueCallback) payload;
        String userAgent = AppUtils.platform().userAgent(AppUtils.getContext());
        callback.accept(userAgent);
        return;
      }
      case 5: {
        // Runs the wrapped task on BackgroundTask's shared pool instead of the current thread.
        BackgroundTask.execute((ActionTask) payload);
        return;
      }
      case 6: {
        DrawerDragCallback self = (DrawerDragCallback) payload;
        DrawerLayout layout = self.layout;
        int peekDistance = self.dragHelper.edgeSize;
        int gravity = self.gravity;

        boolean leftEdge = gravity == Gravity.LEFT;
        View drawerView;
        int peekOffset;
        if (leftEdge) {
          drawerView = layout.e(Gravity.LEFT);
          // A left drawer peeks when its left edge sits at edgeSize minus its width; e.g. width
          // 300 and edgeSize 20 give -280, so 20 pixels show.
          peekOffset =
              peekDistance + (drawerView != null ? -drawerView.getWidth() : 0);
        } else {
          drawerView = layout.e(Gravity.RIGHT);
          // A right drawer peeks with its left edge edgeSize in from the layout's right side; e.g.
          // layout width 1080 and edgeSize 20 give 1060.
          peekOffset = layout.getWidth() - peekDistance;
        }
        if (drawerView == null) {
          return;
        }
        // Moves only when the drawer is less exposed than the peek position, so a drawer already
        // peeking or open is left alone.
        boolean shouldMove =
            (leftEdge && drawerView.getLeft() < peekOffset)
                || (!leftEdge && drawerView.getLeft() > peekOffset);
        if (shouldMove
            && layout.h(drawerView) == 0) {
          LayoutParams lp = (LayoutParams) drawerView.getLayoutParams();
          int top = drawerView.getTop();

          self.dragHelper.smoothSlideTo(drawerView, peekOffset, top);
          // The slide starts first; then peekRequested is set on the drawer's params and the
          // layout is redrawn.
          lp.peekRequested = true;
          layout.invalidate();
          View otherDrawer = layout.e(leftEdge ? Gravity.RIGHT : Gravity.LEFT);
          if (otherDrawer != null) {
            layout.b(otherDrawer, true);
          }

          DrawerLayout drawerLayout = layout;
          // The cancel event goes to every child only while r is false, and r is then set, so
          // repeated peeks send it once; the pooled event is recycled after the last child.
          if (!drawerLayout.r) {
            long now = SystemClock.uptimeMillis();
            MotionEvent cancelEvent = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
            int i = 0;
            int m = drawerLayout.getChildCount();
            while (i < m) {
              drawerLayout.getChildAt(i).dispatchTouchEvent(cancelEvent);
              i++;
            }
            cancelEvent.recycle();
            drawerLayout.r = true;
          }
        }
        return;
      }
      default:
    }
    // poll returns -1 to stop, 0 to poll again at once, or a wait in nanoseconds.
    while (true) {
      TimerQueue wheel = (TimerQueue) payload;
      long delay = wheel.poll(System.nanoTime());
      if (delay == -1) {
        break;
      }
      if (delay > 0) {
        long millis = delay / 1000000;
        // Splits the delay for Object.wait; e.g. 2,500,000 gives 2 ms and 500,000 ns, and nanos
        // always stays below 1,000,000.
        int nanos = (int) (delay - (millis * (long) 1000000));
        TimerQueue wheelNow = (TimerQueue) payload;
        synchronized (wheelNow) {
          try {
            // Waiting on the queue's monitor lets a notify on it end the wait early; an interrupt
            // just leads to the next poll.
            wheelNow.wait(millis, nanos);
          } catch (InterruptedException e) {
          }
        }
      }
    }
  }
}
