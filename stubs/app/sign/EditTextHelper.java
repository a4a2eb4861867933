// Stands in for AndroidX emoji2's EditText helper.
package app.sign;

import android.widget.EditText;

public class EditTextHelper {
   public EditTextHelper(EditText editText) {
   }
}
