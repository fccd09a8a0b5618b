/*
 * Reads the stored blood glucose unit once in onCreate and sets the two check marks from it. Each
 * unit row gets a BgUnitClickListener built with this activity and the row's index. getBinding
 * exposes the rows' views outside the activity. The marks are set only at creation, so they show
 * the unit that was saved when the screen opened.
 */
package com.example.myhealthhub.ui.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;

import app.handlers.BgUnitClickListener;
import app.insights.InsightsFactory;

/**
 * General settings: the blood glucose unit. Each unit's row chooses it (BgUnitClickListener 0 mg/dl, 1 mmol/l) and
 * only the chosen unit shows its check mark.
 */
public final class GeneralSettingActivity extends AppCompatActivity {
    public static final int DEFAULT_STATE = 0;

    /**
     * Null until onCreate runs, so getBinding returns null before then.
     */
    private Binding binding;

    /** The views of general_setting that the unit rows use. */
    public static final class Binding {
        public final View mgdlLayout;
        public final View mmolLayout;
        public final ImageView mgdlCheck;
        public final ImageView mmolCheck;

        Binding(View root) {
            mgdlLayout = root.findViewById(R.id.mgdl_layout);
            mmolLayout = root.findViewById(R.id.mmol_layout);
            mgdlCheck = root.findViewById(R.id.mgdl_check);
            mmolCheck = root.findViewById(R.id.mmol_check);
        }
    }

    public Binding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.general_setting);
        // Looks the views up under android.R.id.content, the frame that holds general_setting, so
        // setContentView must run first or every field is null.
        binding = new Binding(findViewById(android.R.id.content));
        // Any stored value other than "mg/dl" counts as mmol/l; with nothing stored, the default
        // makes mg/dl the choice.
        boolean mgdl = InsightsFactory.getString("bg_unit", "mg/dl").equals("mg/dl");
        binding.mgdlCheck.setVisibility(mgdl ? View.VISIBLE : View.GONE);
        binding.mmolCheck.setVisibility(mgdl ? View.GONE : View.VISIBLE);
        binding.mgdlLayout.setOnClickListener(new BgUnitClickListener(this, 0));
        binding.mmolLayout.setOnClickListener(new BgUnitClickListener(this, 1));
    }
}
