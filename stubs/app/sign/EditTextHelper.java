// Stands in for AndroidX emoji2's EditText helper (holds its EditText).
package app.sign;

import android.widget.EditText;

public class EditTextHelper {
   public final EditText editText;

   public EditTextHelper(EditText editText) {
      this.editText = editText;
   }
}
