/*
 * Relays NumberPicker changes to an AgeBottomSheet by storing each new value in its selectedAge
 * field; the old value is ignored.
 */
package manualadd;

import android.widget.NumberPicker;

import app.analytics.Guards;

public final class AgePickerListener implements NumberPicker.OnValueChangeListener {

    public final AgeBottomSheet owner;


    public AgePickerListener(AgeBottomSheet ageBottomSheet) {
        this.owner = ageBottomSheet;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldValue, int newValue) {
        int unsetId = AgeBottomSheet.UNSET_ID;
        AgeBottomSheet ageBottomSheet = this.owner;
        Guards.checkParameter("this$0", ageBottomSheet);
        ageBottomSheet.selectedAge = newValue;
    }
}
