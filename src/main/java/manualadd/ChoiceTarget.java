package manualadd;

/**
 * What a ChoiceAdapter row tap reports to when the adapter's listener is a sheet target
 * (app.bloodglucose.ChoiceCallback: the sheet and its options); ItemClickListener kind 1 stores
 * the tapped option on that sheet.
 */
public interface ChoiceTarget {
}
