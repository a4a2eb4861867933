// Stands in for the builder of y1.DataEventRecord (message b).
package y1;

public class DataEventRecordBuilder {
   public Object b = new DataEventRecord();

   public void d() {
   }

   public Object f() {
      return this.b;
   }
}
