package app.statepicker;

/**
 * Posted over EventBus when StatePickerSheetAlt is saved (ClickHandler kind 11): the picked heart state and its
 * row in the sheet's list.
 */
public final class StatePickedEventAlt {
    public String label;
    public int count;
}
