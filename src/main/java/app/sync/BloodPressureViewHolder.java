package app.sync;

import android.view.View;

import com.bumptech.glide.d_2;
import com.example.myhealthhub.ui.home.BloodPressureHomeActivity;

import app.bloodglucose.DialogActionClickListener;

import app.databinding.CellViewBinding;

import fc.b_2;

public final class BloodPressureViewHolder extends d_2 {
    public final BloodPressureHomeActivity activity;
    public final CellViewBinding binding;
    public b_2 subscription;

    public BloodPressureViewHolder(BloodPressureHomeActivity bloodPressureHomeActivity, View view) {
        this.activity = bloodPressureHomeActivity;
        this.binding = CellViewBinding.bind(view);
        // Action 5 belongs to this holder; passing the holder itself lets the listener reach its
        // binding and subscription.
        view.setOnClickListener(new DialogActionClickListener(bloodPressureHomeActivity, 5, this));
    }
}
