// Stands in for AppCompat's menu wrapper: passes every call to the wrapped menu.
package l;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

public class b0_2 implements Menu {
   public final m_2 b;

   public b0_2(Context context, m_2 menu) {
      this.b = menu;
   }

   public MenuItem add(CharSequence title) { return b.add(title); }
   public MenuItem add(int titleRes) { return b.add(titleRes); }
   public MenuItem add(int groupId, int itemId, int order, CharSequence title) { return b.add(groupId, itemId, order, title); }
   public MenuItem add(int groupId, int itemId, int order, int titleRes) { return b.add(groupId, itemId, order, titleRes); }
   public SubMenu addSubMenu(CharSequence title) { return b.addSubMenu(title); }
   public SubMenu addSubMenu(int titleRes) { return b.addSubMenu(titleRes); }
   public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) { return b.addSubMenu(groupId, itemId, order, title); }
   public SubMenu addSubMenu(int groupId, int itemId, int order, int titleRes) { return b.addSubMenu(groupId, itemId, order, titleRes); }
   public int addIntentOptions(int groupId, int itemId, int order, ComponentName caller, Intent[] specifics, Intent intent, int flags, MenuItem[] outSpecificItems) {
      return b.addIntentOptions(groupId, itemId, order, caller, specifics, intent, flags, outSpecificItems);
   }
   public void removeItem(int id) { b.removeItem(id); }
   public void removeGroup(int groupId) { b.removeGroup(groupId); }
   public void clear() { b.clear(); }
   public void setGroupCheckable(int group, boolean checkable, boolean exclusive) { b.setGroupCheckable(group, checkable, exclusive); }
   public void setGroupVisible(int group, boolean visible) { b.setGroupVisible(group, visible); }
   public void setGroupEnabled(int group, boolean enabled) { b.setGroupEnabled(group, enabled); }
   public boolean hasVisibleItems() { return b.hasVisibleItems(); }
   public MenuItem findItem(int id) { return b.findItem(id); }
   public int size() { return b.size(); }
   public MenuItem getItem(int index) { return b.getItem(index); }
   public void close() { b.close(); }
   public boolean performShortcut(int keyCode, KeyEvent event, int flags) { return b.performShortcut(keyCode, event, flags); }
   public boolean isShortcutKey(int keyCode, KeyEvent event) { return b.isShortcutKey(keyCode, event); }
   public boolean performIdentifierAction(int id, int flags) { return b.performIdentifierAction(id, flags); }
   public void setQwertyMode(boolean isQwerty) { b.setQwertyMode(isQwerty); }
}
