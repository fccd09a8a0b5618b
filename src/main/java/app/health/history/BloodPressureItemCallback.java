/*
 * Callback that receives the BloodPressureItem the user selected.
 */
package app.health.history;

import com.example.myhealthhub.ui.blood_pressure.BloodPressureItem;

public interface BloodPressureItemCallback {
    void onItemSelected(BloodPressureItem item);
}
