/*
 * Single-method callback that receives one BloodGlucoseItem per call.
 */
package app.health.history;

import com.example.myhealthhub.ui.db.BloodGlucoseItem;

public interface BloodGlucoseItemListener {
    void onItem(BloodGlucoseItem item);
}
