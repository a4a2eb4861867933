/*
 * Turns the running app into text a person can read, and acts on the app using the same names that
 * text shows. show and describe walk the visible views of the open dialog and the activity:
 * TextViews are printed with their text, other views with their id names, and adapter views with
 * their rows. find, listWithRow and rowOf look up a target by id name or text, and the action
 * methods act on the match. When an action succeeds, it ends by idling the main looper, so the
 * app's posted work is done before the next show. The answered and toasts fields carry across
 * calls what has already been handled.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toolbar;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** What a person sees of the running app, and the taps, typing and picks they make on it. */
public final class Screen {
    public final Activity activity;
    /**
     * prompt compares requests by identity, so a new request from the app shows again, even for
     * the same permissions.
     */
    private ShadowActivity.PermissionsRequest answered;
    /**
     * Counts the toasts already printed; only a rise in the shown count prints the latest toast,
     * so two toasts between shows print only the second.
     */
    private int toasts;

    public Screen(Activity activity) {
        this.activity = activity;
    }

    /** The dialog on top, if one shows. */
    public Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may already be dismissed; a hidden one counts as none.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private View root() {
        Dialog dialog = dialog();
        // Searches start in the dialog while one shows, because it covers the activity.
        return dialog != null ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
    }

    /** The phone's permission prompt, while the app's last request is unanswered. */
    private ShadowActivity.PermissionsRequest prompt() {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        return request != answered ? request : null;
    }

    /** Answers the permission prompt as a person does with its Allow or Deny button. */
    private boolean answer(boolean allow) {
        ShadowActivity.PermissionsRequest request = prompt();
        if (request == null) {
            return false;
        }
        answered = request;
        // Every requested permission gets the same answer. On Allow, the permissions are also
        // granted to the application before the callback, so later permission checks see them as
        // granted.
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) {
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        idle();
        return true;
    }

    /**
     * The screen as text: a permission prompt, a new toast, activities the app started, its
     * notification, whether the activity finished and the open dialog first, then each visible
     * view of the activity.
     */
    public String show() {
        StringBuilder text = new StringBuilder();
        if (prompt() != null) {
            text.append("[permission] ").append(String.join(", ", prompt().requestedPermissions))
                    .append(": Allow / Deny\n");
        }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            text.append("[toast] ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        // Reading a started activity consumes it, so each one is printed at one show only.
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            // A chooser wraps the real intent in EXTRA_INTENT, and the inner one is printed. The
            // line prints the action and then the data, or EXTRA_TEXT when there is no data, as
            // with a share.
            Intent chosen = started.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
            Intent shown = chosen != null ? chosen : started;
            if (!PackageManager.ACTION_REQUEST_PERMISSIONS.equals(shown.getAction())) { // shown as [permission]
                text.append("[started] ").append(shown.getAction()).append(' ').append(shown.getData() != null
                        ? shown.getDataString() : shown.getStringExtra(Intent.EXTRA_TEXT)).append('\n');
            }
        }
        // Unlike toasts, notifications are printed at every show for as long as they are posted.
        for (Notification n : shadowOf(activity.getSystemService(NotificationManager.class)).getAllNotifications()) {
            text.append("[notification] ").append(n.extras.getCharSequence(Notification.EXTRA_TITLE)).append(" / ")
                    .append(n.extras.getCharSequence(Notification.EXTRA_TEXT)).append('\n');
        }
        if (activity.isFinishing()) {
            text.append("[finished]\n");
        }
        Dialog dialog = dialog();
        if (dialog != null) {
            text.append("[dialog]\n");
            describe(dialog.getWindow().getDecorView(), 1, text);
            text.append("[activity]\n");
        }
        describe(activity.getWindow().getDecorView(), 1, text);
        return text.toString();
    }

    private void describe(View view, int depth, StringBuilder text) {
        // An invisible or gone view hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String line = line(view);
        if (line != null) {
            text.append("  ".repeat(depth)).append(line).append('\n');
        }
        // An adapter view lists every adapter item as "#i text", not only the rows on screen. A
        // Spinner prints only its selected item, on its own line.
        if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            if (list.getAdapter() != null && !(view instanceof Spinner)) {
                for (int i = 0; i < list.getAdapter().getCount(); i++) {
                    text.append("  ".repeat(depth + 1)).append('#').append(i).append(' ')
                            .append(rowText(list, i)).append('\n');
                }
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children of a view that prints no line stay at the same depth, so unnamed
                // layouts add no indentation.
                describe(group.getChildAt(i), depth + (line != null ? 1 : 0), text);
            }
        }
    }

    /**
     * Returns null for a view that is not a TextView, WebView or Spinner and has no id name;
     * describe skips such a view but still walks its children. A checked CheckBox with the id name
     * agree and the text Yes gives: CheckBox agree "Yes" [x].
     */
    private String line(View view) {
        String id = idName(view);
        String kind = view.getClass().getSimpleName();
        StringBuilder line = new StringBuilder();
        if (view instanceof TextView) {
            line.append(kind).append(' ').append(id != null ? id : "").append(" \"")
                    .append(((TextView) view).getText()).append('"');
            if (view instanceof Checkable) {
                line.append(((Checkable) view).isChecked() ? " [x]" : " [ ]");
            }
        } else if (view instanceof WebView) {
            line.append(kind).append(' ').append(((WebView) view).getUrl());
        } else if (view instanceof Spinner) {
            Object item = ((Spinner) view).getSelectedItem();
            line.append(kind).append(' ').append(id).append(" = ").append(item);
        } else if (id != null) {
            line.append(kind).append(' ').append(id);
        } else {
            return null;
        }
        if (!view.isEnabled()) {
            line.append(" (disabled)");
        }
        return line.toString();
    }

    /** The row's view on screen, or null when it is not on screen. */
    private static View onScreen(AdapterView<?> list, int position) {
        // A list's children are only its rows on screen, indexed from the first visible position:
        // with position 5 first on screen, row 7 is child 2.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    private String rowText(AdapterView<?> list, int position) {
        View row = onScreen(list, position);
        if (row == null) {
            // A row off screen is built fresh from the adapter, with no view to reuse, only to
            // read its texts.
            row = list.getAdapter().getView(position, null, list);
        }
        StringBuilder text = new StringBuilder();
        for (TextView textView : textViews(row)) {
            if (text.length() > 0) {
                text.append(" | ");
            }
            text.append(textView.getText());
        }
        // The TextViews' texts are joined depth-first with " | ", as in "Song | Artist". A row
        // with no TextView shows the adapter item's string instead.
        return text.length() > 0 ? text.toString() : String.valueOf(list.getAdapter().getItem(position));
    }

    private static List<TextView> textViews(View view) {
        List<TextView> found = new ArrayList<>();
        if (view instanceof TextView) {
            found.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(textViews(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    private String idName(View view) {
        // Views without an id, or with an id that has no resource entry, have no name.
        if (view.getId() == View.NO_ID) {
            return null;
        }
        try {
            return activity.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /** The first visible view under the root whose id name or text is the given one. */
    public View find(String idOrText) {
        View found = find(root(), idOrText);
        if (found == null && dialog() != null) {
            // When a dialog shows, the activity under it is searched only if the dialog holds no
            // match.
            found = find(activity.getWindow().getDecorView(), idOrText);
        }
        return found;
    }

    private View find(View view, String idOrText) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Only whole text or an exact id name matches, and the view itself is returned even when
        // it is not clickable. Adapter views are not entered here; their rows are found through
        // listWithRow.
        if (idOrText.equals(idName(view))
                || (view instanceof TextView && idOrText.contentEquals(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), idOrText);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Clicks a view (a finger's touch where no view takes clicks), a dialog button, a list row, a
     * menu item that shows that id or text, or Allow / Deny of the permission prompt.
     */
    public boolean tap(String idOrText) {
        // Allow and Deny answer the prompt only while one is pending; otherwise they are looked up
        // like any other name.
        if ((idOrText.equals("Allow") || idOrText.equals("Deny")) && answer(idOrText.equals("Allow"))) {
            return true;
        }
        View view = find(idOrText);
        if (view != null) {
            View clickable = view;
            // A label inside a clickable layout, such as a TextView in a clickable row, passes the
            // click to the nearest clickable ancestor.
            while (!clickable.isClickable() && clickable.getParent() instanceof View) {
                clickable = (View) clickable.getParent();
            }
            if (clickable.isClickable()) {
                clickable.performClick();
            } else { // a view that takes touches, not clicks: a finger's tap
                touch(view, SystemClock.uptimeMillis(), view.getHeight() / 2f, view.getHeight() / 2f);
            }
            idle();
            return true;
        }
        // Only when no view matches are list rows tried, and then options-menu items.
        AdapterView<?> list = listWithRow(root(), idOrText);
        if (list != null) {
            clickRow(list, rowOf(list, idOrText));
            return true;
        }
        return menu(idOrText);
    }

    private AdapterView<?> listWithRow(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof AdapterView && !(view instanceof Spinner)) {
            return rowOf((AdapterView<?>) view, text) >= 0 ? (AdapterView<?>) view : null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                AdapterView<?> found = listWithRow(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private int rowOf(AdapterView<?> list, String text) {
        if (list.getAdapter() == null) {
            return -1;
        }
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            String row = rowText(list, i);
            // The first row wins whose whole text matches, whose text starts with the given text
            // followed by " |", or which has the given text right after a "|". "Artist" matches
            // the row "Song | Artist".
            if (row.equals(text) || row.startsWith(text + " |") || row.contains("| " + text)
                    || row.endsWith("|" + text)) {
                return i;
            }
        }
        return -1;
    }

    /** A finger's tap on the row on screen: its own click listener, else the list's item click. */
    private void clickRow(AdapterView<?> list, int position) {
        View row = onScreen(list, position);
        // performClick returns true only when the row has its own click listener. Otherwise the
        // tap goes to the list's item click, for a ListView through Robolectric's shadow.
        if (row != null && row.performClick()) {
            // the row's own click listener took the tap
        } else if (list instanceof ListView) {
            shadowOf((ListView) list).performItemClick(position);
        } else {
            list.performItemClick(list.getAdapter().getView(position, null, list), position,
                    list.getAdapter().getItemId(position));
        }
        idle();
    }

    /** Sets an EditText's text, or a NumberPicker's value as the user's scroll does. */
    public boolean type(String idName, String text) {
        View view = find(idName);
        // A NumberPicker takes only digits. setValueInternal is called with notify set to true, so
        // the value-change listener hears the change as if the user made it.
        if (view instanceof NumberPicker && text.matches("\\d+")) {
            ReflectionHelpers.callInstanceMethod(view, "setValueInternal",
                    ClassParameter.from(int.class, Integer.parseInt(text)), ClassParameter.from(boolean.class, true));
        } else if (view instanceof EditText) {
            ((EditText) view).setText(text);
        } else {
            return false;
        }
        idle();
        return true;
    }

    /** A finger on the view from that time: down at the first height, moves through the others, up at the last. */
    private void touch(View view, long time, float... heights) {
        for (int i = 0; i < heights.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN
                    : i < heights.length - 1 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
            // Events fall 50 ms apart at the view's horizontal middle, in the view's own
            // coordinates.
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50 * i, action, view.getWidth() / 2f, heights[i], 0));
        }
    }

    /** Pulls the view down with a finger, as a SwipeRefreshLayout takes it to refresh. */
    public boolean pull(String idName) {
        View view = find(idName);
        if (view == null) {
            return false;
        }
        // Down at 10 px, then a move and an up at 600 px: a downward drag of 590 px.
        touch(view, SystemClock.uptimeMillis(), 10, 600, 600);
        idle();
        return true;
    }

    /** Two quick taps of a finger on the view. */
    public boolean doubletap(String idName) {
        View view = find(idName);
        if (view == null) {
            return false;
        }
        long now = SystemClock.uptimeMillis();
        touch(view, now, view.getHeight() / 2f, view.getHeight() / 2f);
        // The first tap lasts 50 ms, and the second starts 100 ms after the first began.
        touch(view, now + 100, view.getHeight() / 2f, view.getHeight() / 2f);
        idle();
        return true;
    }

    /** Drags a SeekBar to that percent: its listener gets start tracking, the progress from the user, stop tracking. */
    public boolean seek(String idName, String percent) {
        View view = find(idName);
        if (!(view instanceof SeekBar) || !percent.matches("\\d+")) {
            return false;
        }
        SeekBar bar = (SeekBar) view;
        ReflectionHelpers.callInstanceMethod(bar, "onStartTrackingTouch");
        // Integer arithmetic turns the percent into progress: 50 with a max of 200 gives 100. A
        // percent above 100 is not checked here. The first boolean marks the change as coming from
        // the user.
        ReflectionHelpers.callInstanceMethod(bar, "setProgressInternal",
                ClassParameter.from(int.class, Integer.parseInt(percent) * bar.getMax() / 100),
                ClassParameter.from(boolean.class, true), ClassParameter.from(boolean.class, false));
        ReflectionHelpers.callInstanceMethod(bar, "onStopTrackingTouch");
        idle();
        return true;
    }

    /** Selects a spinner item or clicks a list row, by position or by text. */
    public boolean pick(String idName, String positionOrText) {
        View view = find(idName);
        if (!(view instanceof AdapterView)) {
            return false;
        }
        AdapterView<?> list = (AdapterView<?>) view;
        // A number is a position while it is one; else an item's text, then a row's text.
        int count = list.getAdapter() != null ? list.getAdapter().getCount() : 0;
        // A number is a position only when it is below the count: "3" is position 3 in a ten-row
        // list, but in a two-row list it is matched as text.
        int position = positionOrText.matches("\\d+") && Integer.parseInt(positionOrText) < count
                ? Integer.parseInt(positionOrText) : -1;
        for (int i = 0; position < 0 && i < count; i++) {
            // Items are compared by their string form.
            if (positionOrText.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                position = i;
            }
        }
        // Spinners are matched only by position or item string, never by row text.
        if (position < 0 && !(list instanceof Spinner)) {
            position = rowOf(list, positionOrText);
        }
        if (list.getAdapter() == null || position < 0 || position >= list.getAdapter().getCount()) {
            return false;
        }
        if (list instanceof Spinner) {
            list.setSelection(position);
            idle();
        } else {
            clickRow(list, position);
        }
        return true;
    }

    /** Chooses a drawer item by its title or id name. */
    public boolean nav(String titleOrId) {
        // Without a view with the id nav_view there is no drawer, and nav fails.
        View navView = activity.findViewById(id("nav_view"));
        if (navView != null && !navView.isShown()) {
            openDrawer();
        }
        // menuOf reads the drawer's menu by calling getMenu through reflection. A matched item
        // gives its title, so an id name finds the visible entry; otherwise the argument itself is
        // searched for as text.
        MenuItem item = navView != null ? item(menuOf(navView), titleOrId) : null;
        View entry = navView == null ? null
                : find(navView, item != null ? String.valueOf(item.getTitle()) : titleOrId);
        if (entry == null) {
            return false;
        }
        // As in tap, the click goes to the nearest clickable ancestor.
        while (!entry.isClickable() && entry.getParent() instanceof View) {
            entry = (View) entry.getParent();
        }
        entry.performClick();
        idle();
        return true;
    }

    /** Opens the drawer as a person does: the toolbar's navigation button. */
    private void openDrawer() {
        Toolbar toolbar = toolbar(activity.getWindow().getDecorView());
        for (int i = 0; toolbar != null && i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
                // Ten 100 ms steps give the drawer one second of looper time to open.
                for (int step = 0; step < 10; step++) { // frames come as time passes
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                }
                return;
            }
        }
    }

    /** Chooses an options-menu item by its title or id name. */
    public boolean menu(String titleOrId) {
        Toolbar toolbar = toolbar(activity.getWindow().getDecorView());
        Menu menu = toolbar != null ? toolbar.getMenu() : null;
        MenuItem item = item(menu, titleOrId);
        if (item == null) {
            return false;
        }
        // performIdentifierAction runs the item's action as a click on it would.
        menu.performIdentifierAction(item.getItemId(), 0);
        idle();
        return true;
    }

    private Toolbar toolbar(View view) {
        if (view instanceof Toolbar) {
            return (Toolbar) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Toolbar found = toolbar(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Menu menuOf(View view) {
        try {
            return (Menu) view.getClass().getMethod("getMenu").invoke(view);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private MenuItem item(Menu menu, String titleOrId) {
        for (int i = 0; menu != null && i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            // id() is 0 for a name that is no id, as is the id of an item added without one.
            if (titleOrId.contentEquals(item.getTitle()) || (id(titleOrId) != 0 && item.getItemId() == id(titleOrId))) {
                return item;
            }
        }
        return null;
    }

    private int id(String name) {
        // getIdentifier gives 0 when the package has no id of that name.
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    /** Back: closes the open dialog, else what back does on the activity. */
    public void back() {
        Dialog dialog = dialog();
        if (dialog != null) {
            // A dialog takes the back press before the activity.
            dialog.onBackPressed();
        } else {
            activity.onBackPressed();
        }
        idle();
    }

    /** Lets that much time pass for the main looper, timers and background threads. */
    public void waitSeconds(double seconds) throws InterruptedException {
        // The time is rounded to tenths of a second, with at least one step: 0.25 gives 3 steps,
        // and 0 gives 1.
        long steps = Math.max(1, Math.round(seconds * 10));
        for (long i = 0; i < steps; i++) {
            // The real sleep lets background threads progress while the looper's clock moves on by
            // the same 100 ms.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    public void idle() {
        // Runs only tasks that are already due, without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen as a PNG picture of the display's size: the activity, and the open dialog over it, dimmed. */
    public void shot(String file) throws Exception {
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        View screen = activity.getWindow().getDecorView();
        // The decor view is laid out at the display's full size before drawing.
        screen.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, width, height);
        screen.draw(canvas);
        Dialog dialog = dialog();
        if (dialog != null) {
            canvas.drawColor(0x99000000);
            View view = dialog.getWindow().getDecorView();
            // The dialog is measured at 90% of the width exactly and at most 90% of the height,
            // then centred: on a 1080x1920 display it is 972 px wide and starts 54 px from the
            // left.
            view.measure(View.MeasureSpec.makeMeasureSpec(width * 9 / 10, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height * 9 / 10, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            canvas.translate((width - view.getMeasuredWidth()) / 2f, (height - view.getMeasuredHeight()) / 2f);
            view.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
