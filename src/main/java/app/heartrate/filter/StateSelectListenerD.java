/*
 * Listener shared by both lists of FilterStateDialogThird. It converts a tapped position into the
 * label at that index, stores it in the dialog's selectedState and refreshes the other list's
 * adapter. With mode 0 it also saves the position in selectedIndex.
 */
package app.heartrate.filter;

import app.analytics.Guards;

import java.util.List;

import app.heartrate2.ChoiceAdapter;

import app.health.history.IndexSelectionListener;

public final class StateSelectListenerD implements IndexSelectionListener {
    /**
     * 0 marks the exercise list's listener; every other value behaves like the resting one.
     */
    public final int mode;

    public final FilterStateDialogThird dialog;

    public final List list;

    /**
     * Always the other list's adapter, passed in by onViewCreated.
     */
    public final ChoiceAdapter restStateAdapter;

    public StateSelectListenerD(FilterStateDialogThird filterStateDialog, List list, ChoiceAdapter choiceAdapter, int i) {
        this.mode = i;
        this.dialog = filterStateDialog;
        this.list = list;
        this.restStateAdapter = choiceAdapter;
    }
    @Override
    public final void onItemSelected(int i) {
        FilterStateDialogThird filterStateDialog = this.dialog;
        switch (this.mode) {
            case 0: {
                // Mode 0 also remembers the selected position.
                filterStateDialog.selectedIndex = i;
                // A tap at position 1 stores selectedIndex 1, then the second label. An
                // out-of-range position throws here, with selectedIndex already updated.
                String selectedState = (String)this.list.get(i);
                Guards.checkNotNullParameter("<set-?>", selectedState);
                filterStateDialog.selectedState = selectedState;
                this.restStateAdapter.refresh();
                return;
            }
            default: {
                // Only the label changes; selectedIndex keeps whatever the last exercise tap set.
                String selectedState = (String)this.list.get(i);
                Guards.checkNotNullParameter("<set-?>", selectedState);
                filterStateDialog.selectedState = selectedState;
                this.restStateAdapter.refresh();
                return;
            }
        }
    }
}
