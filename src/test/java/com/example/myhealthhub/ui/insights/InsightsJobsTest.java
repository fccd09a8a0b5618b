package com.example.myhealthhub.ui.insights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myhealthhub.MainActivity;
import com.example.myhealthhub.SplashActivity;
import com.example.myhealthhub.ui.blood_glucose.BloodPressureManualEntryActivity;
import com.example.myhealthhub.ui.blood_glucose.ManualAddBloodGlucoseActivity;
import com.example.myhealthhub.ui.heart_beat.HeartBeatActivity;
import com.example.myhealthhub.ui.manual_add.ManualAddActivity;
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;
import com.shawnlin.numberpicker.NumberPicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDateTime;

import app.database.AppDatabaseProvider;
import app.health.history.BloodPressureTimelineFragment;
import app.health.history.GlucoseTimelineFragment;
import app.health.history.HeartRateTimelineFragment;
import app.health.history.TimelineFragment;
import app.insights.InsightsFactory;

/** The insights tab (the three timelines) and the add button, each run from the main screen as the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class InsightsJobsTest {

    /** The database is one per process (AppDatabaseProvider), so each test starts it empty. */
    @Before
    public void emptyTheStore() {
        for (Object item : AppDatabaseProvider.getBloodPressureDao(RuntimeEnvironment.getApplication()).getAll()) {
            AppDatabaseProvider.getBloodPressureDao(RuntimeEnvironment.getApplication())
                    .deleteRecord(((com.example.myhealthhub.ui.blood_pressure.BloodPressureItem) item).getId());
        }
    }

    /** Launcher -> splash -> the main screen. */
    static MainActivity openMain() {
        InsightsFactory.putBoolean("is_intro_done", true);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        idle();
        return main;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The insights tab tapped: the timelines' screen. */
    static TimelineFragment openInsights(MainActivity main) {
        main.getBinding().insightsLayout.performClick();
        idle();
        return (TimelineFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    /** The chip at position tapped; returns the timeline then in the container. */
    static Fragment chip(MainActivity main, TimelineFragment tab, int position) {
        ((RecyclerView) tab.binding.daysRecycler).findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.timeline_fragment);
    }

    /** The add button, then the choice at position: the add screen it starts. */
    static <T extends Activity> T fabAdd(MainActivity main, int choice, Class<T> screen) {
        main.getBinding().fab.performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.add), shadowOf(dialog).getTitle().toString());
        shadowOf(dialog).clickOnItem(choice);
        idle();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    @Test
    public void insightsTabShowsTheHeartRateTimelineAndTheChipsSwapTheOthersIn() {
        MainActivity main = openMain();
        TimelineFragment tab = openInsights(main);
        assertEquals(main.getColor(R.color.hypertensive), main.getBinding().insightsLabel.getCurrentTextColor());
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.timeline_fragment);
        assertTrue(shown instanceof HeartRateTimelineFragment);
        assertEquals(3, ((HeartRateTimelineFragment) shown).headers.size());
        Fragment bp = chip(main, tab, 1);
        assertTrue(bp instanceof BloodPressureTimelineFragment);
        assertEquals(main.getString(R.string.blood_pressure), ((TextView) tab.binding.o).getText().toString());
        Fragment bg = chip(main, tab, 2);
        assertTrue(bg instanceof GlucoseTimelineFragment);
        assertEquals(5, ((GlucoseTimelineFragment) bg).dayBuckets.size());
        assertEquals(main.getString(R.string.blood_sugar), ((TextView) tab.binding.o).getText().toString());
        assertTrue(chip(main, tab, 0) instanceof HeartRateTimelineFragment);
        assertEquals(main.getString(R.string.heart_rate), ((TextView) tab.binding.o).getText().toString());
    }

    @Test
    public void theAddButtonOffersTheSectionsAddScreens() {
        MainActivity main = openMain();
        fabAdd(main, 0, HeartBeatActivity.class);
        fabAdd(main, 1, ManualAddActivity.class);
        fabAdd(main, 2, BloodPressureManualEntryActivity.class);
        fabAdd(main, 3, ManualAddBloodGlucoseActivity.class);
    }
}
