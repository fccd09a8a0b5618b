/*
 * Callback interface that takes one selected HeartRateItem; it can be a lambda target.
 */
package app.health.history;

import com.example.myhealthhub.ui.db.HeartRateItem;

public interface HeartRateItemListener {
    void onHeartRateItemSelected(HeartRateItem heartRateItem);
}
