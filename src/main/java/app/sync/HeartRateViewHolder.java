package app.sync;

import android.view.View;

import com.bumptech.glide.d_2;
import com.example.myhealthhub.ui.home.HeartRateHomeActivity;

import app.bloodglucose.DialogActionClickListener;

import app.databinding.CellViewBinding;

import fc.b_2;

public final class HeartRateViewHolder extends d_2 {
    public final HeartRateHomeActivity activity;
    public final CellViewBinding binding;
    public b_2 subscription;

    public HeartRateViewHolder(HeartRateHomeActivity heartRateHomeActivity, View view) {
        this.activity = heartRateHomeActivity;
        this.binding = CellViewBinding.bind(view);
        // Action 7 belongs to this holder; subscription is not assigned during construction.
        view.setOnClickListener(new DialogActionClickListener(heartRateHomeActivity, 7, this));
    }
}
