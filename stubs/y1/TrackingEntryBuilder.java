// Stands in for the builder of y1.TrackingEntry (message b).
package y1;

public class TrackingEntryBuilder {
   public Object b = new TrackingEntry();

   public void d() {
   }

   public void setState(int state) {
      ((TrackingEntry) this.b).state = state;
   }

   public Object f() {
      return this.b;
   }
}
