package app.sync;

import android.view.View;

import com.kizitonwose.calendar.view.ViewContainer;
import com.example.myhealthhub.ui.home.HealthConnectHeartHomeActivity;

import app.bloodglucose.DialogActionClickListener;

import app.databinding.CellViewBinding;

import com.kizitonwose.calendar.core.WeekDay;

public final class HealthConnectHeartViewHolder extends ViewContainer {
    public final HealthConnectHeartHomeActivity activity;
    public final CellViewBinding binding;
    public WeekDay day;

    public HealthConnectHeartViewHolder(HealthConnectHeartHomeActivity healthConnectHeartHomeActivity, View view) {
        super(view);
        this.activity = healthConnectHeartHomeActivity;
        this.binding = CellViewBinding.bind(view);
        // Action 6 belongs to this holder; the holder is passed so the listener can reach it.
        // Day starts null.
        view.setOnClickListener(new DialogActionClickListener(healthConnectHeartHomeActivity, 6, this));
    }
}
