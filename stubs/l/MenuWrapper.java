// Stands in for AppCompat's menu wrapper: passes every call to the wrapped menu.
package l;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

public class MenuWrapper implements Menu {
   public final MenuBuilder wrapped;

   /**
    * The context is dropped here, whereas AppCompat keeps it for the item and submenu wrappers
    * that it creates.
    */
   public MenuWrapper(Context context, MenuBuilder menu) {
      this.wrapped = menu;
   }

   /**
    * Items and submenus come back unwrapped, straight from the wrapped menu, whereas AppCompat
    * wraps and caches each one.
    */
   public MenuItem add(CharSequence title) { return wrapped.add(title); }
   public MenuItem add(int titleRes) { return wrapped.add(titleRes); }
   public MenuItem add(int groupId, int itemId, int order, CharSequence title) { return wrapped.add(groupId, itemId, order, title); }
   public MenuItem add(int groupId, int itemId, int order, int titleRes) { return wrapped.add(groupId, itemId, order, titleRes); }
   public SubMenu addSubMenu(CharSequence title) { return wrapped.addSubMenu(title); }
   public SubMenu addSubMenu(int titleRes) { return wrapped.addSubMenu(titleRes); }
   public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) { return wrapped.addSubMenu(groupId, itemId, order, title); }
   public SubMenu addSubMenu(int groupId, int itemId, int order, int titleRes) { return wrapped.addSubMenu(groupId, itemId, order, titleRes); }
   public int addIntentOptions(int groupId, int itemId, int order, ComponentName caller, Intent[] specifics, Intent intent, int flags, MenuItem[] outSpecificItems) {
      return wrapped.addIntentOptions(groupId, itemId, order, caller, specifics, intent, flags, outSpecificItems);
   }
   public void removeItem(int id) { wrapped.removeItem(id); }
   public void removeGroup(int groupId) { wrapped.removeGroup(groupId); }
   public void clear() { wrapped.clear(); }
   public void setGroupCheckable(int group, boolean checkable, boolean exclusive) { wrapped.setGroupCheckable(group, checkable, exclusive); }
   public void setGroupVisible(int group, boolean visible) { wrapped.setGroupVisible(group, visible); }
   public void setGroupEnabled(int group, boolean enabled) { wrapped.setGroupEnabled(group, enabled); }
   public boolean hasVisibleItems() { return wrapped.hasVisibleItems(); }
   public MenuItem findItem(int id) { return wrapped.findItem(id); }
   public int size() { return wrapped.size(); }
   public MenuItem getItem(int index) { return wrapped.getItem(index); }
   public void close() { wrapped.close(); }
   public boolean performShortcut(int keyCode, KeyEvent event, int flags) { return wrapped.performShortcut(keyCode, event, flags); }
   public boolean isShortcutKey(int keyCode, KeyEvent event) { return wrapped.isShortcutKey(keyCode, event); }
   public boolean performIdentifierAction(int id, int flags) { return wrapped.performIdentifierAction(id, flags); }
   public void setQwertyMode(boolean isQwerty) { wrapped.setQwertyMode(isQwerty); }
}
