/*
 * Multipurpose holder whose behavior depends on the kind tag set at construction. The payload
 * field carries a different object per kind, and each method casts payload to the type it needs,
 * so calling a method meant for another kind fails with ClassCastException. Interstitial callbacks
 * either finish a host Activity (kind 0) or forward to an InterstitialController. They first check
 * under its lock that this holder is still its dismissListener, then notify the controller's
 * eventListener outside the lock. Other roles include a flat header array with date parsing, a
 * per-key retry backoff table, query-string and varint writers, request coalescing, window-inset
 * dispatch and request signing.
 */
package app.ads;

import android.app.Activity;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import java.text.DateFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

import app.accessibility.AccessibilityViewCommand;

import app.ads2.AdStats;
import app.ads2.AdViewSlot;
import app.ads2.InstallTrackingMap;
import app.ads2.LifecycleCallbacks;
import app.ads2.LoadCallback;
import app.ads2.LruCache;
import app.ads2.RequestCallback;
import app.ads2.ScreenController;
import app.ads2.ScreenHost;
import app.ads2.TimeSpan;
import app.ads2.ViewCallback;

import app.cache.AppUtils;
import app.cache.FetchTask;

import app.connect.ConnectionListener;

import app.headers.HeaderListBuilder;

import app.http.HttpUtil;

import app.insets.InsetsListener;
import app.insets.InsetsState;
import app.insets.WindowInsetsInfo;

import app.io.ByteSink;

import app.layout.ChildLayoutParams;

import app.model.SignedRequest;
import app.model.SignedRequestBuilder;
import app.model.StringHelper;

import app.sign.EditTextHelper;
import app.sign.Signer;

import app.text.TextViewHelper;

import app.tracking.TrackingStore;

import app.webdata.HttpDates;

public final class WrappedHolder implements InterstitialListener, LoadCallback, AccessibilityViewCommand, InsetsListener {

    /**
     * Selects which role this instance plays and therefore which type payload must have; it is
     * final and never changes after construction.
     */
    public final int kind;

    /**
     * Refuses to re-sign only when both the signature bit 0x10 and the version bit 0x20 are set;
     * with either bit alone it signs again. The signature is computed over the partial message
     * serialized before these fields are written, so it does not cover itself.
     */
    public void setSigned(SignedRequestBuilder builder) {
        var event = builder.instance;
        if ((((SignedRequest) event).bitField & 0x10) == 16 && (((SignedRequest) event).bitField & 0x20) == 32) {
            throw new IllegalArgumentException("Already signed");
        }
        long time = Signer.sign(((SignedRequest) builder.buildPartial()).toByteArray());
        // copyOnWrite is called before each mutation of builder.instance, as protobuf lite
        // builders require, so a message already built from this builder is not altered.
        builder.copyOnWrite();
        var msg = (SignedRequest) builder.instance;
        msg.bitField |= 0x00000010;
        msg.signature = time;
        builder.copyOnWrite();
        var msg1 = (SignedRequest) builder.instance;
        msg1.bitField |= 0x00000020;
        msg1.signatureVersion = 1;
    }

    /**
     * Role-specific state set by the constructors. The int constructor leaves it null for kinds it
     * does not list, and then a caller must assign it, as registerLifecycleListener does for kind
     * 2.
     */
    public Object payload;

    /**
     * The caller must pair kind with a payload of the type that kind's methods cast to.
     */
    public WrappedHolder(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    public WrappedHolder(EditText editText) {
        this.kind = 16;
        this.payload = new EditTextHelper(editText);
    }

    public WrappedHolder(Signer events) {
        this.kind = 20;
        this.payload = new Signer(0);
    }

    public WrappedHolder(TextView textView) {
        this.kind = 17;
        this.payload = new TextViewHelper(textView);
    }

    /**
     * Snapshots the builder's entries into a flat array of alternating names and values, such as
     * ["Host", "a", "Accept", "b"]. Later changes to the builder are not seen here.
     */
    public WrappedHolder(HeaderListBuilder list) {
        this.kind = 15;
        int size = list.entries.size();
        String[] array = (String[]) list.entries.toArray(new String[size]);
        this.payload = array;
    }

    @Override
    public WindowInsetsInfo onApplyWindowInsets(View view, WindowInsetsInfo insets) {
        InsetsState state = insets.state;
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) payload;
        if (!Objects.equals(coordinatorLayout.lastInsets, insets)) {
            coordinatorLayout.lastInsets = insets;
            // A positive top inset turns on the status-bar background. The view is allowed to skip
            // drawing only when there is neither that background nor a view background.
            boolean hasTopInset = insets.getTop() > 0;
            coordinatorLayout.drawStatusBarBackground = hasTopInset;
            coordinatorLayout.setWillNotDraw(!hasTopInset && coordinatorLayout.getBackground() == null);
            if (!state.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = coordinatorLayout.getChildAt(i);
                    // Children that do not fit system windows are skipped and never see the
                    // insets.
                    if (!childAt.getFitsSystemWindows()) {
                        continue;
                    } else {
                        ChildLayoutParams params = (ChildLayoutParams) childAt.getLayoutParams();
                        // A fitting child's behavior takes the insets first; once it consumes
                        // them, the children after it get none.
                        if (params.behavior != null) {
                            insets = params.behavior.onApplyWindowInsets(coordinatorLayout, childAt, insets);
                            state = insets.state;
                            if (state.isConsumed()) {
                                break;
                            }
                        }
                    }
                }
            }
            // Layout is requested after any change, even when a child consumed the insets early.
            coordinatorLayout.requestLayout();
        }
        return insets;
    }

    public WrappedHolder(int kind) {
        this.kind = kind;
        // Kinds listed here get a fresh payload; any other kind keeps payload null until it is
        // assigned.
        switch (kind) {
            case 3:
                this.payload = new LruCache(0);
                return;
            case 4:
                this.payload = new StringBuilder();
                return;
            case 5:
                this.payload = new InstallTrackingMap(TrackingStore.instance.load());
                return;
            case 9:
                this.payload = new HashMap();
                return;
            case 10:
                // The second argument is ceil(100 / 0.75) + 1 = 134 + 1 = 135, with the same 0.75
                // passed as the first argument.
                this.payload = new LruCache(
                        0.75f,
                        ((int) Math.ceil(100.0 / 0.75f)) + 1,
                        true);
                return;
            case 18:
                this.payload = new LinkedHashSet();
                return;
            default:
                return;
        }
    }

    @Override
    public void onLoadStart() {
        // Reports the screen's "aid" argument, or -1 when the arguments lack it, to AdStats with
        // code 4.
        AdStats.report(((ScreenHost) ((ScreenController) payload).host).getArguments().getInt("aid", -1), 4);
    }

    @Override
    public void onLoadEnd() {
        ((ScreenController) payload).finishLoading();
    }

    @Override
    public void onLoadError() {
        ScreenController.handleLoadError((ScreenController) payload);
    }

    @Override
    public void onClick() {
        switch (kind) {
            case 0:
                return;
            default: {
                app.ads2.InterstitialController controller = (app.ads2.InterstitialController) payload;
                synchronized (controller) {
                    if (this != controller.dismissListener) {
                        return;
                    }
                    boolean showing = controller.isShowing();
                    AppUtils.check("Unexpected state in onInterstitialClick: ".concat(StringHelper.stateName(controller.state)), showing);
                    if (!showing) {
                        return;
                    }
                }
                InterstitialListener interstitialListener = ((app.ads2.InterstitialController) payload).eventListener;
                if (interstitialListener != null) {
                    interstitialListener.onClick();
                    return;
                }
                return;
            }
        }
    }

    /**
     * Single shared holder of kind 2, created on first registration. Its payload is a WeakHashMap
     * from each Activity to that activity's set of listeners.
     */
    public static WrappedHolder lifecycleTracker;

    public static void registerLifecycleListener(Activity activity, ActivityListener listener) {
        // A null activity only logs a warning; nothing is registered.
        if (activity == null) {
            Log.println(Log.WARN, "AppBrain",
                    "Activity not found from Context, couldn't register lifecycle listener. Mediated ads may not work optimally.");
            return;
        }
        // The lifecycle callbacks are registered with the Application once, when the tracker is
        // first created. Later calls reuse the same map.
        if (lifecycleTracker == null) {
            WrappedHolder wrappedHolder = new WrappedHolder(2);
            wrappedHolder.payload = new WeakHashMap();
            lifecycleTracker = wrappedHolder;
            activity.getApplication().registerActivityLifecycleCallbacks(new LifecycleCallbacks(0, wrappedHolder));
        }
        WeakHashMap weakHashMap = (WeakHashMap) lifecycleTracker.payload;
        // A destroyed activity gets no entry, so no listener is kept for it.
        if (activity.isDestroyed()) {
            return;
        }
        // Each activity gets its own HashSet, so registering the same listener twice keeps one
        // copy. The weak keys let an entry go once its activity is no longer strongly reachable.
        Set set = (Set) weakHashMap.get(activity);
        if (set == null) {
            set = new HashSet();
            weakHashMap.put(activity, set);
        }
        set.add(listener);
    }

    @Override
    public void onDismissed(boolean viaSystemButton) {
        switch (kind) {
            case 0:
                ((Activity) payload).finish();
                return;
            default:
                app.ads2.InterstitialController controller = (app.ads2.InterstitialController) payload;
                if (controller.onInterstitialDismissed(this)) {
                    InterstitialListener interstitialListener = controller.eventListener;
                    if (interstitialListener != null) {
                        interstitialListener.onDismissed(viaSystemButton);
                    }
                }
                return;
        }
    }

    @Override
    public void onFailedToLoad(int category) {
        switch (kind) {
            case 0:
                return;
            default: {
                app.ads2.InterstitialController controller = (app.ads2.InterstitialController) payload;
                boolean visibleInterstitialFailedToLoad;
                synchronized (controller) {
                    WrappedHolder current = controller.dismissListener;
                    visibleInterstitialFailedToLoad = false;
                    if (this == current) {
                        if (controller.isShowing()) {
                            Log.println(Log.WARN, "AppBrain", "Interstitial loading error while showing");
                            visibleInterstitialFailedToLoad = controller.onInterstitialDismissed(this);
                        } else {
                            int state = controller.state;
                            if (state != 2) {
                                AppUtils.reportError("Unexpected state in onInterstitialFailedToLoad: ".concat(StringHelper.stateName(state)));
                            } else {
                                if (controller.preloadedAd != null) {
                                    visibleInterstitialFailedToLoad = true;
                                }
                                AppUtils.check("wrappedListener.onAdFailedToLoad() should only be called when mediating",
                                        visibleInterstitialFailedToLoad);
                                app.ads2.InterstitialController.loadDelayLimiter.recordRequest(controller.currentRequest.options);
                                controller.setState(1);
                                visibleInterstitialFailedToLoad = true;
                            }
                        }
                    }
                }
                // The listener is called outside the synchronized block, after the controller
                // state has been updated.
                if (visibleInterstitialFailedToLoad) {
                    InterstitialListener interstitialListener = ((app.ads2.InterstitialController) payload).eventListener;
                    if (interstitialListener != null) {
                        interstitialListener.onFailedToLoad(category);
                        return;
                    }
                }
                return;
            }
        }
    }

    public int getCount() {
        // Names and values alternate in payload, so the count is half the array length; four
        // strings give two headers.
        return ((String[]) payload).length / 2;
    }

    public String getName(int i) {
        return ((String[]) payload)[i * 2];
    }

    /**
     * Scans the pairs from last to first, so when a name repeats, the value of its last occurrence
     * wins. Names match ignoring case, and null means the header is absent.
     */
    public String getHeader(String str) {
        String[] strArr = (String[]) payload;
        for (int length = strArr.length - 2; length >= 0; length -= 2) {
            if (str.equalsIgnoreCase(strArr[length])) {
                return strArr[length + 1];
            }
        }
        return null;
    }

    @Override
    public String toString() {
        // Kind 15 renders one "name: value" line per header, each ending in a newline. Kinds
        // without a case fall back to Object's identity string.
        switch (kind) {
            case 4:
                return ((StringBuilder) payload).toString();
            case 15: {
                StringBuilder sb = new StringBuilder();
                int count = getCount();
                for (int i = 0; i < count; i++) {
                    sb.append(getName(i));
                    sb.append(": ");
                    sb.append(getValue(i));
                    sb.append("\n");
                }
                return sb.toString();
            }
            case 20:
                return Signer.class.getName();
            default:
                return super.toString();
        }
    }

    // Values below the prefix limit fit in one byte; larger ones continue in 7-bit groups.
    public void writeVarintPair(int value, int prefixMax) {
        ByteSink sink;
        int tail;
        if (value < prefixMax) {
            sink = (ByteSink) payload;
            tail = value;
        } else {
            sink = (ByteSink) payload;
            // Writing prefixMax itself marks that continuation bytes follow. For example,
            // prefixMax 31 and value 200 write 31, leaving 169. Since 169 >= 128, (169 & 127) |
            // 128 = 169 is written and 169 >>> 7 = 1 remains, so the bytes are 31, 169, 1. A value
            // of 10 would be the single byte 10.
            sink.writeByte(prefixMax);
            int remaining = value - prefixMax;
            while (remaining >= 128) {
                sink.writeByte((remaining & 127) | 128);
                remaining >>>= 7;
            }
            tail = remaining;
        }
        sink.writeByte(tail);
    }

    @Override
    public void onPresented() {
        switch (kind) {
            case 0:
                return;
            default: {
                app.ads2.InterstitialController controller = (app.ads2.InterstitialController) payload;
                synchronized (controller) {
                    if (this != controller.dismissListener) {
                        return;
                    }
                    boolean showing = controller.isShowing();
                    AppUtils.check("Unexpected state in onInterstitialPresented: ".concat(StringHelper.stateName(controller.state)), showing);
                    if (!showing) {
                        return;
                    }
                }
                InterstitialListener interstitialListener = ((app.ads2.InterstitialController) payload).eventListener;
                if (interstitialListener != null) {
                    interstitialListener.onPresented();
                    return;
                }
                return;
            }
        }
    }

    @Override
    public void onLoaded() {
        switch (kind) {
            case 0:
                return;
            default: {
                app.ads2.InterstitialController controller = (app.ads2.InterstitialController) payload;
                synchronized (controller) {
                    if (this != controller.dismissListener) {
                        return;
                    }
                    int state = controller.state;
                    if (state != 2) {
                        AppUtils.reportError("Unexpected state in onInterstitialLoaded: ".concat(StringHelper.stateName(state)));
                        return;
                    }
                    AppUtils.check("wrappedListener.onAdLoaded() should only be called when mediating",
                            controller.preloadedAd != null);
                    app.ads2.InterstitialController.loadDelayLimiter.removeEntry(controller.currentRequest.options);
                    controller.setState(3);
                }
                InterstitialListener interstitialListener = ((app.ads2.InterstitialController) payload).eventListener;
                if (interstitialListener != null) {
                    interstitialListener.onLoaded();
                }
                return;
            }
        }
    }

    /**
     * A null view clears the slot and reports false to the slot's callback. Otherwise the view
     * replaces everything in the slot's root container, is centered, and true is reported.
     */
    public void setPopupView(View view) {
        AdViewSlot slot = (AdViewSlot) payload;
        ViewCallback callback = slot.callback;
        boolean hasView = true;
        if (view == null) {
            slot.clear();
            hasView = false;
        } else {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            FrameLayout.LayoutParams params;
            // A view without layout params gets MATCH_PARENT width and WRAP_CONTENT height;
            // existing params are copied into FrameLayout params.
            if (layoutParams == null) {
                params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                params = new FrameLayout.LayoutParams(layoutParams);
            }
            params.gravity = Gravity.CENTER;
            ViewGroup container = slot.layout.root;
            container.removeAllViews();
            container.addView(view, params);
        }
        callback.onResult(hasView);
    }

    /**
     * Returns null when the header is missing or empty, or when no pattern parses it. The standard
     * format must consume the whole string, while the fallbacks accept any parse that consumed at
     * least one character.
     */
    public Date getLastModified() {
        String header = getHeader("Last-Modified");
        if (header != null) {
            if (header.length() == 0) {
                return null;
            }
            ParsePosition parsePosition = new ParsePosition(0);
            Date parse = ((DateFormat) HttpDates.standardFormat.get()).parse(header, parsePosition);
            if (parsePosition.getIndex() == header.length()) {
                return parse;
            }
            // Fall back to the other accepted date patterns, creating each format lazily.
            String[] strArr = HttpDates.formatStrings;
            // Locking the shared pattern array guards the HttpDates.formats cache, since
            // SimpleDateFormat instances are not thread-safe. The fallbacks parse in UTC with
            // Locale.US month and day names.
            synchronized (strArr) {
                int length = strArr.length;
                for (int i = 0; i < length; i++) {
                    DateFormat[] formats = HttpDates.formats;
                    DateFormat format = formats[i];
                    if (format == null) {
                        format = new SimpleDateFormat(HttpDates.formatStrings[i], Locale.US);
                        format.setTimeZone(HttpUtil.UTC);
                        formats[i] = format;
                    }
                    parsePosition.setIndex(0);
                    Date parse2 = format.parse(header, parsePosition);
                    if (parsePosition.getIndex() != 0) {
                        return parse2;
                    }
                }
                return null;
            }
        }
        return null;
    }

    /**
     * Coalesces requests for the same key: the first caller creates the callback list and starts
     * one FetchTask, and later callers only join the list. The map's own monitor covers both the
     * lookup and the insert, so two callers cannot both start a fetch for one key.
     */
    public void enqueueRequest(String str, RequestCallback callback) {
        synchronized (((HashMap) payload)) {
            List listeners = (List) ((HashMap) payload).get(str);
            if (listeners != null) {
                listeners.add(callback);
            } else {
                ArrayList arrayList = new ArrayList();
                arrayList.add(callback);
                ((HashMap) payload).put(str, arrayList);
                new FetchTask(this, str).executeWith(new Void[]{null});
            }
        }
    }

    // Drops entries expired for 30 minutes, then doubles the key's retry delay (starting at 2 seconds).
    public synchronized void recordRequest(Object obj) {
        for (Iterator it = ((LruCache) payload).values().iterator(); it.hasNext();) {
            TimeSpan flowData = (TimeSpan) it.next();
            if (SystemClock.elapsedRealtime() > flowData.start + flowData.end + 1800000L) {
                it.remove();
            }
        }
        // The start time is reset on each failure, so the wait is measured from the latest one.
        TimeSpan flowData = (TimeSpan) ((LruCache) payload).remove(obj);
        if (flowData == null) {
            flowData = new TimeSpan();
            flowData.start = SystemClock.elapsedRealtime();
            flowData.end = 2000L;
        } else {
            flowData.start = SystemClock.elapsedRealtime();
            long j = flowData.end;
            // Doubling stops once the delay exceeds 128,000 ms. The delay runs 2,000, 4,000 and so
            // on up to 128,000 and 256,000 ms, then stays at 256,000 ms.
            if (j <= 128000) {
                flowData.end = 2 * j;
            }
        }
        ((LruCache) this.payload).put(obj, flowData);
    }

    /**
     * Returns how long to wait before retrying the key: start + delay - now, clamped to 0. It also
     * returns 0 when the key is unknown or its entry is past the 30-minute expiry. For example,
     * start 10,000, delay 4,000 and now 12,500 give 1,500 ms. It shares this holder's monitor with
     * recordRequest.
     */
    public long getRetryDelay(Object obj) {
        synchronized (this) {
            TimeSpan flowData = (TimeSpan) ((LruCache) payload).get(obj);
            if (flowData != null && !(SystemClock.elapsedRealtime() > flowData.start + flowData.end + 1800000)) {
                long remaining = (flowData.start + flowData.end) - SystemClock.elapsedRealtime();
                return remaining >= 0 ? remaining : 0;
            }
            return 0;
        }
    }

    public void appendParam(String str, String str2) {
        // Passes "&", the name, "=" and the value to StringHelper.append with the kind 4
        // StringBuilder payload.
        StringHelper.append((StringBuilder) this.payload, "&", str, "=", str2);
    }

    public static String formatTimeAndDelta(long currentTime, long loadDelay) {
        // Converts milliseconds to whole seconds by truncating division, so 12,999 ms becomes 12.
        return "time=" + (currentTime / 1000) + "&delta=" + (loadDelay / 1000);
    }

    public String getValue(int i) {
        // The value of pair i sits right after its name, at index 2i + 1.
        return ((String[]) payload)[(i * 2) + 1];
    }

    public HeaderListBuilder toBuilder() {
        // Copies the flat name/value array into a new builder's entries in the same order.
        HeaderListBuilder builder = new HeaderListBuilder(1);
        String[] entries = (String[]) payload;
        Collections.addAll(builder.entries, entries);
        return builder;
    }

    public synchronized void removeEntry(Object obj) {
        ((LruCache) payload).remove(obj);
    }

    public synchronized void removeListener(ConnectionListener listener) {
        ((LinkedHashSet) payload).remove(listener);
    }

    @Override
    public boolean closeDrawer(View view) {
        DrawerLayout drawerLayout = (DrawerLayout) payload;
        if (DrawerLayout.m(view) && drawerLayout.h(view) != 2) {
            drawerLayout.b(view, true);
            return true;
        }
        return false;
    }
}
