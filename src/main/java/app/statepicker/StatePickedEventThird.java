package app.statepicker;

/**
 * Posted over EventBus when StatePickerSheetThird is saved (ClickHandler kind 13): the picked heart state and its
 * row in the sheet's list.
 */
public final class StatePickedEventThird {
    public String label;
    public int count;
}
