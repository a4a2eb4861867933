// Stands in for a shrunk tracking-entry message (presence bits in bitField).
package y1;

public class TrackingEntry {
   public static final TrackingEntry DEFAULT_INSTANCE = new TrackingEntry();
   public int bitField;
   public int state;
   public long createdAt;
   public String firstDetail;
   public String secondDetail;

   public Object q() {
      return new TrackingEntryBuilder();
   }
}
