package app.sync;

import android.view.View;

import com.bumptech.glide.d_2;
import com.example.myhealthhub.ui.home.HealthConnectHeartHomeActivity;

import app.bloodglucose.DialogActionClickListener;

import app.databinding.CellViewBinding;

import fc.b_2;

public final class HealthConnectHeartViewHolder extends d_2 {
    public final HealthConnectHeartHomeActivity activity;
    public final CellViewBinding binding;
    public b_2 subscription;

    public HealthConnectHeartViewHolder(HealthConnectHeartHomeActivity healthConnectHeartHomeActivity, View view) {
        this.activity = healthConnectHeartHomeActivity;
        this.binding = CellViewBinding.bind(view);
        // Action 6 belongs to this holder; the holder is passed so the listener can reach it.
        // Subscription starts null.
        view.setOnClickListener(new DialogActionClickListener(healthConnectHeartHomeActivity, 6, this));
    }
}
