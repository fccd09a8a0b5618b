package app.statepicker;

/**
 * A heart-state picker sheet; its save button (ClickHandler kind 11) posts the pick as a
 * StatePickedEventAlt and closes the sheet.
 */
public final class StatePickerSheetAlt extends StatePickerSheetBase {
    public StatePickerSheetAlt() {
        super(11);
    }
}
