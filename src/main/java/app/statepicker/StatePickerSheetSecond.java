package app.statepicker;

/**
 * A heart-state picker sheet; its save button (ClickHandler kind 12) posts the pick as a
 * StatePickedEventSecond and closes the sheet.
 */
public final class StatePickerSheetSecond extends StatePickerSheetBase {
    public StatePickerSheetSecond() {
        super(12);
    }
}
