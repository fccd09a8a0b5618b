package app.bloodglucose;

import manualadd.ChoiceTarget;

import s7.g_2;

import java.util.List;

/**
 * Carries a sheet and its options for ItemClickListener. kind 0 means UnitBottomSheet, and
 * anything else GenderBottomSheet.
 */
public final class ChoiceCallback implements ChoiceTarget {
    public final int kind;
    public final g_2 fragment;
    public final List options;

    public ChoiceCallback(g_2 fragment, List list, int n) {
        this.kind = n;
        this.fragment = fragment;
        this.options = list;
    }
}
