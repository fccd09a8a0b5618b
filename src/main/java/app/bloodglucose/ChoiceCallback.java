/*
 * Carries a bottom sheet, its option list and a kind so a choice click can store the picked option
 * on that sheet; kind 0 means UnitBottomSheet, other kinds GenderBottomSheet.
 */
package app.bloodglucose;

import manualadd.ChoiceTarget;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

public final class ChoiceCallback implements ChoiceTarget {
    public final int kind;
    public final BottomSheetDialogFragment fragment;
    public final List options;

    public ChoiceCallback(BottomSheetDialogFragment fragment, List list, int n) {
        this.kind = n;
        this.fragment = fragment;
        this.options = list;
    }
}
