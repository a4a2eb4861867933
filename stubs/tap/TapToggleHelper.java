// Stands in for a shrunk tap-toggled helper (last tap time, recent-toggle flag).
package tap;

public abstract class TapToggleHelper {
   public long lastTapTime;
   public boolean recentlyToggled;

   public abstract void toggle();
}
