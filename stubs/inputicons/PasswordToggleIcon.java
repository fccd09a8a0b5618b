// Stand-in for a Material text-field end-icon internal (package-private in the real library) as the merged
// app.bloodglucose.ClickHandler names it: PasswordToggleEndIconDelegate (its text field, and the
// icon refresh).
package inputicons;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

public class PasswordToggleIcon {
    public EditText textField;
    public boolean checked;

    /** The toggle is checked while the password shows as plain text. */
    public void refreshIconState() {
        checked = textField != null && !(textField.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
