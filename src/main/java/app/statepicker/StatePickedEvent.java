package app.statepicker;

/**
 * Posted over EventBus when StatePickerSheet is saved (ClickHandler kind 10): the picked heart state and its
 * row in the sheet's list.
 */
public final class StatePickedEvent {
    public String label;
    public int count;
}
