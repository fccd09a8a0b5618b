package app.statepicker;

/**
 * A heart-state picker sheet; its save button (ClickHandler kind 13) posts the pick as a
 * StatePickedEventThird and closes the sheet.
 */
public final class StatePickerSheetThird extends StatePickerSheetBase {
    public StatePickerSheetThird() {
        super(13);
    }
}
