// Stands in for a shrunk event message (presence bits in bitField).
package y1;

public class DataEventRecord {
   public static final DataEventRecord DEFAULT_INSTANCE = new DataEventRecord();
   public int bitField;
   public int eventType;
   public boolean flagged;
   public String packageName;
   public String firstDetail;
   public String secondDetail;
   public long wallTime;
   public long elapsedRealtime;

   public Object q() {
      return new DataEventRecordBuilder();
   }

   public Object o() {
      return null;
   }
}
