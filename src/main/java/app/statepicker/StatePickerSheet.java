package app.statepicker;

/**
 * A heart-state picker sheet; its save button (ClickHandler kind 10) posts the pick as a
 * StatePickedEvent and closes the sheet.
 */
public final class StatePickerSheet extends StatePickerSheetBase {
    public StatePickerSheet() {
        super(10);
    }
}
