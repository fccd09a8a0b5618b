// Stand-in for a Material text-field end-icon internal (package-private in the real library) as the merged
// app.bloodglucose.ClickHandler names it: ClearTextEndIconDelegate (its EditText, and the icon refresh). The merged
// app.events.DispatchRunnable (type 15) shows its icon.
package inputicons;

import android.widget.EditText;

public class ClearTextIcon {
    public EditText editText;
    public boolean iconVisible;

    /** Shows the clear icon while the field holds text. */
    public void refreshIconState() {
        iconVisible = editText != null && editText.getText() != null && editText.getText().length() > 0;
    }

    /** Shows or hides the clear icon (the real delegate animates it). */
    public void animateIcon(boolean show) {
        iconVisible = show;
    }
}
