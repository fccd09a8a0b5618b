package com.example.myhealthhub.ui.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myhealthhub.MainActivity;
import com.example.myhealthhub.SplashActivity;
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.insights.InsightsFactory;

@RunWith(RobolectricTestRunner.class)
public class StatisticsJobsTest {

    /** Launcher -> main -> the statistics tab (the main screen's controller). */
    public static ActivityController<MainActivity> openStatistics() {
        InsightsFactory.putBoolean("is_intro_done", true);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        main.get().findViewById(R.id.statistics_tab).performClick();
        idle();
        return main;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The view of the screen the tab shows. */
    public static View screen(MainActivity main) {
        return shown(main).requireView();
    }

    static Fragment shown(MainActivity main) {
        Fragment tab = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return tab.getChildFragmentManager().findFragmentById(R.id.statistics_container);
    }

    public static void tap(MainActivity main, int row, int position) {
        RecyclerView list = main.findViewById(row);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** The tab's rows reach the history, statistics and comparison screens of each section. */
    @Test
    public void statisticsTabReachesEveryScreenOfTheThreeSections() {
        MainActivity main = openStatistics().get();
        assertTrue(shown(main) instanceof BloodPressureHistoryFragment);
        Class<?>[][] screens = {
            {BloodPressureHistoryFragment.class, BloodPressureAverageFragment.class, BloodPressureComparisionFragment.class},
            {BloodGlucoseHistoryFragment.class, BloodGlucoseStatsFragment.class, BloodGlucoseComparisionFragment.class}};
        for (int section = 1; section <= 2; section++) {
            tap(main, R.id.statistics_sections, section);
            for (int screen = 0; screen < 3; screen++) {
                tap(main, R.id.statistics_screens, screen);
                assertEquals(screens[section - 1][screen], shown(main).getClass());
            }
        }
        HeartRateHistoryActivity host = openHeartRate(main);
        assertTrue(heartRateShown(host) instanceof HeartRateHistoryFragment);
        Class<?>[] heart = {HeartRateHistoryFragment.class, HeartRateStatsFragment.class, HeartRateComparisionFragment.class};
        for (int screen = 2; screen >= 0; screen--) {
            tapHeartRateTab(host, screen);
            assertEquals(heart[screen], heartRateShown(host).getClass());
        }
        // The section row goes back to the section still shown.
        assertEquals(2, ((app.heartrate2.ChoiceAdapter) ((RecyclerView) main.findViewById(R.id.statistics_sections)).getAdapter()).selectedPosition);
    }

    /** The heart-rate chip opens the heart-rate host. */
    static HeartRateHistoryActivity openHeartRate(MainActivity main) {
        tap(main, R.id.statistics_sections, 0);
        Intent hr = shadowOf(main).getNextStartedActivity();
        HeartRateHistoryActivity host = Robolectric.buildActivity(HeartRateHistoryActivity.class, hr).setup().get();
        idle();
        return host;
    }

    static Fragment heartRateShown(HeartRateHistoryActivity host) {
        return host.getSupportFragmentManager().findFragmentById(R.id.heart_rate_history_container);
    }

    static void tapHeartRateTab(HeartRateHistoryActivity host, int position) {
        RecyclerView tabs = host.findViewById(R.id.heart_rate_history_tabs);
        tabs.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }
}
