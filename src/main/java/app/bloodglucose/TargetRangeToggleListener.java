/*
 * Handles a target range switch tap. The switch's checked state is written into the RangeItem at
 * position in the activity's targetRanges, the whole list is saved as JSON under "target_ranges",
 * and the adapter is told to rebind every row.
 */
package app.bloodglucose;

import android.view.View;

import app.analytics.Guards;
import com.example.myhealthhub.ui.blood_glucose.TargetRangesActivity;
import app.insights.InsightsFactory;

import com.google.gson.Gson;

import java.util.ArrayList;

public final class TargetRangeToggleListener implements View.OnClickListener {

    public final RangeAdapter adapter;

    public final int position;

    public final RangeViewHolder holder;

    public TargetRangeToggleListener(RangeAdapter adapter, int position, RangeViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        RangeAdapter this$0 = this.adapter;
        Guards.checkParameter("this$0", this$0);
        RangeViewHolder $holder = this.holder;
        Guards.checkParameter("$holder", $holder);
        // The flag copied into RangeItem.enabled is the switch's checked state.
        boolean isEnabled = $holder.switchBtn.isChecked();
        TargetRangesActivity targetRangesActivity = this$0.listener.activity;
        ArrayList arrayList = targetRangesActivity.targetRanges;
        Guards.checkNotNull(arrayList);
        ((RangeItem) arrayList.get(this.position)).enabled = isEnabled;
        // The full list is serialized on each toggle, so the preference holds every item, not only
        // the changed one.
        String mAllRanges = new Gson().toJson(targetRangesActivity.targetRanges);
        InsightsFactory.putString("target_ranges", mAllRanges);
        this$0.notifyDataSetChanged();
    }
}
