// Stand-in for Material's DropdownMenuEndIconDelegate (package-private in the real library), as the merged
// app.events.DispatchRunnable (type 16) names it: the dropdown's text view and the state of its arrow icon.
package app.endicon;

import android.widget.AutoCompleteTextView;

public class DropdownIconDelegate {
    public AutoCompleteTextView autoCompleteView;
    public boolean popupShowing;
    public boolean iconChecked;

    /** The arrow icon is checked (points up) while the popup shows. */
    public void setIconChecked(boolean checked) {
        iconChecked = checked;
    }
}
