/*
 * Click handler shared by chip-style list adapters. On a tap it passes the position to the
 * adapter's listener, stores that position as the selection and redraws the list. The mode given
 * at construction picks which adapter and listener types to cast to.
 */
package app.health.history;

import android.view.View;

import app.heartrate2.ChoiceAdapter;
import app.listeners.CallbackDispatcher;
import androidx.recyclerview.widget.RecyclerView;

public final class ChipClickListener implements View.OnClickListener {
    public final int mode;
    public final int position;
    public final RecyclerView.Adapter<?> adapter;

    public ChipClickListener(RecyclerView.Adapter<?> adapter, int position, int mode) {
        this.mode = mode;
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        int mode = this.mode;
        int position = this.position;
        RecyclerView.Adapter<?> adapter = this.adapter;
        // Mode 0 expects a DayChipAdapter with a CallbackDispatcher listener, mode 1 a
        // DayChipAdapter with an ItemSelectionListener, and any other mode a ChoiceAdapter with an
        // IndexSelectionListener. A mismatch throws ClassCastException. DayChipAdapter binds its
        // mode 0 rows with mode 1 and its other rows with mode 0.
        switch (mode) {
            case 0:
                DayChipAdapter dayChipAdapter = (DayChipAdapter) adapter;
                CallbackDispatcher callbackDispatcher = (CallbackDispatcher) dayChipAdapter.listener;
                // The listener is told before selectedIndex changes, so during the callback the
                // adapter still holds the previous selection.
                callbackDispatcher.onItemSelected(position);
                dayChipAdapter.selectedIndex = position;
                // Rebinding every row moves the selected style from the old chip to the tapped
                // one.
                dayChipAdapter.refresh();
                return;
            case 1:
                DayChipAdapter dayChipAdapter2 = (DayChipAdapter) adapter;
                ((ItemSelectionListener) dayChipAdapter2.listener).onItemSelected(position);
                dayChipAdapter2.selectedIndex = position;
                dayChipAdapter2.refresh();
                return;
            default:
                ChoiceAdapter choiceAdapter = (ChoiceAdapter) adapter;
                ((IndexSelectionListener) choiceAdapter.listener).onItemSelected(position);
                choiceAdapter.selectedIndex = position;
                choiceAdapter.refresh();
                return;
        }
    }
}
