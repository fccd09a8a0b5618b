/*
 * Holds a fixed reference to a TargetRangesActivity, set once at construction.
 */
package app.bloodglucose;

import com.example.myhealthhub.ui.blood_glucose.TargetRangesActivity;

public final class TargetRangesHolder {
    public final TargetRangesActivity activity;

    public TargetRangesHolder(TargetRangesActivity activity) {
        this.activity = activity;
    }
}
