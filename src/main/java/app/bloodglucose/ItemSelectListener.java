/*
 * Receives the index tapped in a choice list and writes the matching string into whichever sheet
 * the listener was built for. The kind chosen at construction decides both the sheet class the
 * target is cast to and how items is read. Kinds 0 to 4 read items as a List, and every other kind
 * reads it as a Ref.ObjectRef holding a List. For the notes sheet, index 0 opens an add-note
 * dialog instead of selecting a note.
 */
package app.bloodglucose;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import app.health.history.IndexSelectionListener;
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;
import androidx.fragment.app.Fragment;
import app.analytics.w0_2;
import manualadd.NotesBottomSheet;
import app.heartrate.filter.FilterStateDialogAlt;
import app.heartrate.filter.FilterStateDialog;
import app.heartrate.filter.FilterStateDialogSecond;
import app.heartrate.filter.FilterStateDialogThird;
import java.util.List;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlin.jvm.internal.Ref;

public final class ItemSelectListener implements IndexSelectionListener {
    public final int kind;
    public final BottomSheetDialogFragment target;
    /**
     * Its runtime type must match kind, or the casts in onItemSelected throw ClassCastException;
     * an index outside the list throws IndexOutOfBoundsException.
     */
    public final Object items;

    public ItemSelectListener(BottomSheetDialogFragment target, Object items, int kind) {
        this.kind = kind;
        this.target = target;
        this.items = items;
    }

    @Override
    public final void onItemSelected(int i) {
        int selector = this.kind;
        Object obj = this.items;
        BottomSheetDialogFragment targetSheet = this.target;
        switch (selector) {
            case 0: {
                ConditionBottomSheet sheet = (ConditionBottomSheet) targetSheet;
                String str = (String) ((List) obj).get(i);

                sheet.getClass();
                w0_2.m("<set-?>", str);
                // The condition sheet keeps only the string, not the index.
                sheet.selectedCondition = str;
                return;
            }
            case 1: {
                FilterStateDialog sheet = (FilterStateDialog) targetSheet;
                String str = (String) ((List) obj).get(i);

                sheet.getClass();
                w0_2.m("<set-?>", str);
                // The four filter dialog kinds store both the string and its index.
                sheet.selectedState = str;
                sheet.selectedIndex = i;

                return;
            }
            case 2: {
                FilterStateDialogAlt sheet = (FilterStateDialogAlt) targetSheet;
                String str = (String) ((List) obj).get(i);

                sheet.getClass();
                w0_2.m("<set-?>", str);
                sheet.selectedState = str;
                sheet.selectedIndex = i;

                return;
            }
            case 3: {
                FilterStateDialogSecond sheet = (FilterStateDialogSecond) targetSheet;
                String str = (String) ((List) obj).get(i);

                sheet.getClass();
                w0_2.m("<set-?>", str);
                sheet.selectedState = str;
                sheet.selectedIndex = i;
                return;
            }
            case 4: {
                FilterStateDialogThird sheet = (FilterStateDialogThird) targetSheet;
                String str = (String) ((List) obj).get(i);

                sheet.getClass();
                w0_2.m("<set-?>", str);
                sheet.selectedState = str;
                sheet.selectedIndex = i;
                return;
            }
            default:

                // Index 0 opens the add-note dialog and leaves selectedNote unchanged.
                if (i == 0) {
                    NotesBottomSheet sheet = (NotesBottomSheet) targetSheet;
                    int i2 = NotesBottomSheet.UNSET_ID;

                    sheet.getClass();
                    Fragment fragment = sheet;
                    // The dialog and its inflated layout use the sheet's context, so
                    // requireContext throws IllegalStateException if the sheet is no longer
                    // attached.
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
                    View inflate = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.add_notes_item, (ViewGroup) null);
                    EditText editText = (EditText) inflate.findViewById(R.id.edittext_notes);

                    // Not cancelable, so back presses and taps outside the dialog do not dismiss
                    // it.
                    builder.setCancelable(false);
                    builder.setView(inflate);
                    AlertDialog create = builder.create();

                    // The request_permission view's listener gets the edit text, the sheet and the
                    // dialog. The open_settings and close views each get the dialog with their own
                    // kind.
                    inflate.findViewById(R.id.request_permission).setOnClickListener(new TargetRangeSaveListener(editText, fragment, create, 1));
                    inflate.findViewById(R.id.open_settings).setOnClickListener(new DialogDismissClickListener(create, 8));
                    ((ImageView) inflate.findViewById(R.id.close)).setOnClickListener(new DialogDismissClickListener(create, 9));

                    create.show();
                    return;
                } else {
                    NotesBottomSheet sheet = (NotesBottomSheet) targetSheet;
                    // The list is read from ref.element at tap time, so whatever list sits in the
                    // ref then is the one indexed.
                    Ref.ObjectRef ref = (Ref.ObjectRef) obj;
                    String str = (String) ((List) ref.element).get(i);

                    sheet.getClass();
                    w0_2.m("<set-?>", str);
                    sheet.selectedNote = str;
                    return;
                }
        }
    }
}
