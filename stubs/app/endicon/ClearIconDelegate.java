// Stand-in for Material's ClearTextEndIconDelegate (package-private in the real library) under the name the merged
// app.events.DispatchRunnable (type 15) uses; the stand-in itself is inputicons.ClearTextIcon.
package app.endicon;

import inputicons.ClearTextIcon;

public class ClearIconDelegate extends ClearTextIcon {
}
