package app.statepicker;

/**
 * Posted over EventBus when StatePickerSheetSecond is saved (ClickHandler kind 12): the picked heart state and its
 * row in the sheet's list.
 */
public final class StatePickedEventSecond {
    public String label;
    public int count;
}
