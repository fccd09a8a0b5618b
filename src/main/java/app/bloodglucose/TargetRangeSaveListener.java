/*
 * One click listener class serves two different save buttons, told apart by mode. Mode 0 saves a
 * target range from TargetRangeEditFragment's three inputs, and every other mode appends a note
 * from a NotesBottomSheet dialog. The three Object fields change meaning with mode and are cast on
 * each click, so passing them in the wrong order fails with ClassCastException.
 */
package app.bloodglucose;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.analytics.Guards;
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;
import manualadd.NotesBottomSheet;
import app.insights.InsightsFactory;

import com.google.gson.Gson;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Ref;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public final class TargetRangeSaveListener implements View.OnClickListener {

    public final int mode;

    public final Object primary;

    public final Object secondary;

    public final Object tertiary;

    /**
     * Mode 0 expects the fragment, the unit preference string and a Ref holding the RangeItem;
     * other modes expect the EditText, the NotesBottomSheet and an AlertDialog, in that order.
     */
    public TargetRangeSaveListener(Object primary, Object secondary, Object tertiary, int mode) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (mode) {
            case 0: {
                TargetRangeEditFragment this$0 = (TargetRangeEditFragment) primary;
                String unitPreference = (String) secondary;
                Ref.ObjectRef $targetRangeItem = (Ref.ObjectRef) tertiary;
                int i = TargetRangeEditFragment.defaultIndex;
                Guards.checkParameter("this$0", this$0);
                Guards.checkParameter("$targetRangeItem", $targetRangeItem);
                float min, max, med;
                try {
                    min = Float.parseFloat(((EditText) this$0.getStateBinding().minInput).getText().toString());
                    max = Float.parseFloat(((EditText) this$0.getStateBinding().maxInput).getText().toString());
                    med = Float.parseFloat(((EditText) this$0.getStateBinding().medInput).getText().toString());
                } catch (NumberFormatException e) {
                    // The sheet stays open for the field to be corrected.
                    break;
                }
                // Ranges are stored in mg/dl; 18.0182 converts from mmol/l
                if (!unitPreference.equals("mg/dl")) {
                    min = (float) (min * 18.0182);
                    max = (float) (max * 18.0182);
                    med = (float) (med * 18.0182);
                }
                RangeItem item = (RangeItem) $targetRangeItem.element;
                // The int casts truncate rather than round: 7.8 mmol/l gives 7.8 × 18.0182 ≈
                // 140.54, stored as 140, and 3.9 gives about 70.27, stored as 70.
                item.setMinValue((int) min);
                item.setMaxValue((int) max);
                item.setMedValue((int) med);
                // The RangeItem is changed in place before it is posted, so subscribers of the
                // default EventBus receive the already updated object.
                EventBus.getDefault().post($targetRangeItem.element);
                this$0.dismiss();
                break;
            }
            default: {
                EditText editText = (EditText) primary;
                NotesBottomSheet this$02 = (NotesBottomSheet) secondary;
                Dialog dialog = (AlertDialog) tertiary;
                int i2 = NotesBottomSheet.UNSET_ID;
                Guards.checkParameter("this$0", this$02);
                String temp = editText.getText().toString();
                // Only an empty string is refused; text made of spaces alone passes and is saved.
                // Toast duration 0 is LENGTH_SHORT.
                if (temp.length() == 0) {
                    Toast.makeText(this$02.requireContext(), this$02.getString(R.string.notes_should_not_blank), 0).show();
                } else {
                    // The new list starts from the stored "notes_array" preference, or from the
                    // notes_array resource while none is stored, as NotesBottomSheet lists them.
                    // The note is then appended without any duplicate check.
                    String savedNotes = InsightsFactory.getPreference("notes_array", "");
                    // Gson parses the stored JSON back to String[]; a stored value that is not a
                    // JSON string array makes fromJson throw.
                    String[] stringArray = savedNotes.equals("") ? this$02.getResources().getStringArray(R.array.notes_array) : new Gson().fromJson(savedNotes, String[].class);
                    Guards.checkExpressionValue("getStringArray(...)", stringArray);
                    ArrayList arrayList = (ArrayList) ArraysKt.toMutableList(stringArray);
                    arrayList.add(temp);
                    String mAllNotes = new Gson().toJson(arrayList);
                    InsightsFactory.putString("notes_array", mAllNotes);
                    // The preference is written before loadNotes runs, so the reload can see the
                    // new note in it.
                    dialog.dismiss();
                    this$02.loadNotes();
                }
                break;
            }
        }
    }
}
