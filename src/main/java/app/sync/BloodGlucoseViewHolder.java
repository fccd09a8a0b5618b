package app.sync;

import android.view.View;

import com.bumptech.glide.d_2;
import com.example.myhealthhub.ui.home.BloodGlucoseHomeActivity;

import app.bloodglucose.DialogActionClickListener;

import app.databinding.CellViewBinding;

import fc.b_2;

public final class BloodGlucoseViewHolder extends d_2 {
    public final BloodGlucoseHomeActivity activity;
    public final CellViewBinding binding;
    public b_2 subscription;

    public BloodGlucoseViewHolder(BloodGlucoseHomeActivity bloodGlucoseHomeActivity, View view) {
        this.activity = bloodGlucoseHomeActivity;
        this.binding = CellViewBinding.bind(view);
        // Action 4 differs from the 5, 6 and 7 the other holders pass; subscription stays null
        // here.
        view.setOnClickListener(new DialogActionClickListener(bloodGlucoseHomeActivity, 4, this));
    }
}
