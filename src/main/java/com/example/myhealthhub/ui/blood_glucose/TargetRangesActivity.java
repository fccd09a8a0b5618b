package com.example.myhealthhub.ui.blood_glucose;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

import app.bloodglucose.RangeAdapter;
import app.bloodglucose.RangeItem;
import app.bloodglucose.TargetRangesHolder;
import app.insights.InsightsFactory;

/**
 * The glucose target ranges (opened from the glucose add screen and from settings): one row per
 * range with its bounds and an on/off switch (TargetRangeToggleListener stores the switch). A row
 * tapped opens TargetRangeEditFragment for it (ItemClickListener kind 0, which records
 * selectedRangeIndex); the edited range comes back as an event and the list is stored under
 * "target_ranges".
 */
public final class TargetRangesActivity extends AppCompatActivity {
    /** The ranges shown; ranges and targetRanges are the same list (the listeners use both names). */
    public ArrayList<RangeItem> ranges;
    public ArrayList<RangeItem> targetRanges;
    public int selectedRangeIndex;
    public RangeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.bumptech.glide.c_2.a(this);
        setContentView(R.layout.target_ranges_activity);
        ranges = com.bumptech.glide.d_2.p(getApplicationContext());
        targetRanges = ranges;
        adapter = new RangeAdapter(ranges, new TargetRangesHolder(this));
        RecyclerView list = findViewById(R.id.target_ranges_recyclerview);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        findViewById(R.id.close).setOnClickListener(view -> finish());
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /** The range edited in TargetRangeEditFragment replaces the one that was tapped. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RangeItem range) {
        ranges.set(selectedRangeIndex, range);
        InsightsFactory.putString("target_ranges", new Gson().toJson(ranges));
        adapter.notifyDataSetChanged();
    }
}
