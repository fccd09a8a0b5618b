package listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.example.myhealthhub.MainActivity;
import com.example.myhealthhub.ui.blood_glucose.BloodPressureManualEntryActivity;
import com.example.myhealthhub.ui.blood_glucose.ManualAddBloodGlucoseActivity;
import com.example.myhealthhub.ui.heart_beat.HeartBeatActivity;
import com.example.myhealthhub.ui.manual_add.ManualAddActivity;
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;

import app.health.history.TimelineFragment;
import app.heartrate2.HomeFragment;
import app.handlers.SettingsFragment;
import app.view.binding.ActivityMainBinding;

/**
 * The bottom bar of MainActivity. kind: 0 statistics tab, 1 home tab, 2 settings tab, 3 the add
 * button, 4 insights tab. A tab tints itself, greys the other three (as setupUi does) and shows
 * its screen in nav_host_fragment; home shows HomeFragment, insights the timelines (TimelineFragment).
 * The add button lists the sections' add screens: heart rate by camera or by hand, blood pressure,
 * blood glucose.
 */
public final class ClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public ClickListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ActivityMainBinding binding = activity.getBinding();
        switch (kind) {
            case 0:
                selectTab(binding.statsIcon, binding.statsLabel);
                show(new com.example.myhealthhub.ui.notifications.StatisticsFragment());
                return;
            case 1:
                selectTab(binding.homeIcon, binding.homeLabel);
                show(new HomeFragment());
                return;
            case 2:
                selectTab(binding.settingsIcon, binding.settingsLabel);
                show(new SettingsFragment());
                return;
            case 4:
                selectTab(binding.insightsIcon, binding.insightsLabel);
                show(new TimelineFragment());
                return;
            default:
                // 3, the add button: no tab of its own; it offers the add screens the sections open.
                new AlertDialog.Builder(activity)
                        .setTitle(R.string.add)
                        .setItems(R.array.add_reading_choices, (dialog, which) -> activity.startActivity(
                                new Intent(activity, ADD_SCREENS[which])))
                        .show();
                return;
        }
    }

    /** The add button's choices, in the order of R.array.add_reading_choices. */
    private static final Class<?>[] ADD_SCREENS = {HeartBeatActivity.class, ManualAddActivity.class,
            BloodPressureManualEntryActivity.class, ManualAddBloodGlucoseActivity.class};

    /** Greys the four tabs, then tints the given one. */
    private void selectTab(ImageView icon, TextView label) {
        ActivityMainBinding binding = activity.getBinding();
        int grey = ContextCompat.getColor(activity, R.color.axis_text_color);
        binding.statsIcon.setColorFilter(grey);
        binding.statsLabel.setTextColor(grey);
        binding.homeIcon.setColorFilter(grey);
        binding.homeLabel.setTextColor(grey);
        binding.insightsIcon.setColorFilter(grey);
        binding.insightsLabel.setTextColor(grey);
        binding.settingsIcon.setColorFilter(grey);
        binding.settingsLabel.setTextColor(grey);
        int tint = ContextCompat.getColor(activity, R.color.hypertensive);
        icon.setColorFilter(tint);
        label.setTextColor(tint);
    }

    /** Shows the screen in nav_host_fragment in place of the current one. */
    private void show(Fragment screen) {
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.nav_host_fragment, screen)
                .commit();
    }
}
