// Stand-in for a Material text-field end-icon internal (package-private in the real library) as the merged
// app.bloodglucose.ClickHandler names it: an end-icon delegate told of a click on its icon.
package inputicons;

public interface IconClickTarget {
    void onIconClick();
}
