// Stand-in for the Material bottom-sheet dialog fragment as the export sheet (app.handlers.HealthDataExportFragment)
// names it: the app's BaseBottomSheet (a BottomSheetDialogFragment built from the inflater and container alone and
// wired once created), shown with showDialog(manager, tag).
package s7;

import androidx.fragment.app.FragmentManager;

import sheet.BaseBottomSheet;

public abstract class BaseFragment extends BaseBottomSheet {

    /** DialogFragment.show(manager, tag). */
    public final void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
