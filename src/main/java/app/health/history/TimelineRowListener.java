package app.health.history;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.example.myhealthhub.ui.blood_glucose.EditBloodGlucoseActivity;
import com.example.myhealthhub.ui.blood_pressure.BloodPressureItem;
import com.example.myhealthhub.ui.blood_pressure.EditDeleteBloodPressureActivity;
import com.example.myhealthhub.ui.dashboard.EditDeleteHeartRateActivity;
import com.example.myhealthhub.ui.db.BloodGlucoseItem;
import com.example.myhealthhub.ui.db.HeartRateItem;

/**
 * Row listener of the timelines on the statistics screens (glucose stats, blood-pressure averages,
 * heart-rate stats): a tapped reading opens its edit screen with the reading as the extra, under
 * the same keys the weekly timelines use ("bg_item", "bp_item", "heart_rate_item").
 */
public final class TimelineRowListener implements BloodGlucoseItemListener, BloodPressureItemCallback, HeartRateItemListener {
    public final Fragment fragment;

    public TimelineRowListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItem(BloodGlucoseItem item) {
        Intent intent = new Intent(this.fragment.requireContext(), EditBloodGlucoseActivity.class);
        intent.putExtra("bg_item", item);
        this.fragment.startActivity(intent);
    }

    @Override
    public void onItemSelected(BloodPressureItem item) {
        Intent intent = new Intent(this.fragment.requireContext(), EditDeleteBloodPressureActivity.class);
        intent.putExtra("bp_item", item);
        this.fragment.startActivity(intent);
    }

    @Override
    public void onHeartRateItemSelected(HeartRateItem item) {
        Intent intent = new Intent(this.fragment.requireContext(), EditDeleteHeartRateActivity.class);
        intent.putExtra("heart_rate_item", item);
        this.fragment.startActivity(intent);
    }
}
