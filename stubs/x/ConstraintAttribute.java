// Stands in for ConstraintLayout's custom attribute reader.
package x;

import android.content.Context;

import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

public class ConstraintAttribute {
   // stores the value of a <CustomAttribute> under its attributeName
   public static void parse(Context context, XmlPullParser parser, HashMap attributes) {
      String name = null;
      String value = null;
      for (int i = 0; i < parser.getAttributeCount(); i++) {
         if ("attributeName".equals(parser.getAttributeName(i))) {
            name = parser.getAttributeValue(i);
         } else {
            value = parser.getAttributeValue(i);
         }
      }
      if (name != null) {
         attributes.put(name, value);
      }
   }
}
