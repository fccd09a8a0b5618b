package manualadd;

import app.health.history.IndexSelectionListener;
import app.analytics.Guards;
import app.heartrate2.ChoiceAdapter;

import java.util.List;

/**
 * Handles a row tap in a ChoiceAdapter list by copying the tapped string into
 * GlucoseEntryDialog.selectedItem and then refreshing the adapter.
 */
public final class ItemSelectionListener implements IndexSelectionListener {

    public final int mode;
    public final GlucoseEntryDialog sheet;
    public final List items;
    public final ChoiceAdapter picker;

    public ItemSelectionListener(GlucoseEntryDialog glucoseEntryDialog, List list, ChoiceAdapter choiceAdapter, int mode) {
        this.mode = mode;
        this.sheet = glucoseEntryDialog;
        this.items = list;
        this.picker = choiceAdapter;
    }

    @Override
    public final void onItemSelected(int position) {
        int mode = this.mode;
        ChoiceAdapter choiceAdapter = this.picker;
        GlucoseEntryDialog glucoseEntryDialog = this.sheet;
        List list = this.items;
        // Mode 0 and every other mode take identical steps.
        switch (mode) {
            case 0: {
                // position must lie within items, or list.get throws IndexOutOfBoundsException; a
                // non-String item throws ClassCastException.
                String item = (String) list.get(position);
                // getClass throws NullPointerException here if the dialog is null, before the
                // field is written.
                glucoseEntryDialog.getClass();
                Guards.checkParameter("<set-?>", item);
                glucoseEntryDialog.selectedItem = item;
                // Rebinds every row after the selection changes.
                choiceAdapter.notifyDataSetChanged();
                return;
            }
            default: {
                String item = (String) list.get(position);
                glucoseEntryDialog.getClass();
                Guards.checkParameter("<set-?>", item);
                glucoseEntryDialog.selectedItem = item;
                choiceAdapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
