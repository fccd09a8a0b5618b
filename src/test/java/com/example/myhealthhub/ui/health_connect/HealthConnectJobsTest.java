package com.example.myhealthhub.ui.health_connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.health.connect.HealthConnectManager;
import android.health.connect.datatypes.DataOrigin;
import android.health.connect.datatypes.HeartRateRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.Record;
import android.os.Looper;
import android.os.Process;
import android.view.View;

import com.example.myhealthhub.MainActivity;
import com.example.myhealthhub.SplashActivity;
import com.example.myhealthhub.ui.dashboard.HealthConnectHeartRateFragment;
import com.example.myhealthhub.ui.home.HealthConnectHeartHomeActivity;
import com.jalrorex.healthydiet.activities.HealthConnectActivity;
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.insights.InsightsFactory;

/** Health Connect: connecting, and the heart-rate home and dashboard that read its records (from the launcher). */
@RunWith(RobolectricTestRunner.class)
public class HealthConnectJobsTest {
    private static final String[] READS = {"android.permission.health.READ_HEART_RATE",
            "android.permission.health.READ_BLOOD_PRESSURE", "android.permission.health.READ_BLOOD_GLUCOSE"};

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Puts heart-rate records into Health Connect as the app named by origin writes them. */
    private static void write(String origin, Instant time, long... bpm) {
        List<Record> records = new ArrayList<>();
        for (long value : bpm) {
            Metadata metadata = new Metadata.Builder()
                    .setDataOrigin(new DataOrigin.Builder().setPackageName(origin).build()).build();
            records.add(new HeartRateRecord.Builder(metadata, time, time.plusSeconds(1),
                    Arrays.asList(new HeartRateRecord.HeartRateSample(value, time))).build());
            time = time.plusSeconds(10);
        }
        RuntimeEnvironment.getApplication().getSystemService(HealthConnectManager.class)
                .insertRecords(records, Runnable::run, response -> { });
    }

    /** Grants as the system's permission screen does: in the package's grant state, which Health Connect reads. */
    private static void grant(String... permissions) {
        for (String permission : permissions) {
            RuntimeEnvironment.getApplication().getPackageManager().grantRuntimePermission(
                    RuntimeEnvironment.getApplication().getPackageName(), permission, Process.myUserHandle());
        }
    }

    /** Settings opens this screen with an explicit intent. */
    private static HealthConnectActivity connect() {
        HealthConnectActivity activity = Robolectric.buildActivity(HealthConnectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HealthConnectActivity.class)).setup().get();
        idle();
        return activity;
    }

    @Test
    public void connectAsksForTheThreeReadsAndConnectsWhenAllAreGranted() {
        HealthConnectActivity activity = connect();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(READS), Arrays.asList(request.requestedPermissions));
        assertFalse(activity.isFinishing());

        grant(READS);
        activity.onRequestPermissionsResult(request.requestCode, READS, new int[] {0, 0, 0});
        assertTrue(InsightsFactory.getBoolean("health_connected"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void connectLeavesUnconnectedWhenAReadIsRefused() {
        HealthConnectActivity activity = connect();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        grant(READS[0], READS[1]);
        activity.onRequestPermissionsResult(request.requestCode, READS,
                new int[] {0, 0, PackageManager.PERMISSION_DENIED});
        assertFalse(InsightsFactory.getBoolean("health_connected"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void connectFinishesWithoutAskingWhenTheReadsAreHeld() {
        grant(READS);
        HealthConnectActivity activity = connect();
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertTrue(InsightsFactory.getBoolean("health_connected"));
        assertTrue(activity.isFinishing());
    }

    /** Launcher -> main -> Home's heart tile (connected) -> the Health Connect heart home; returns its dashboard. */
    private static HealthConnectHeartRateFragment openDashboard() {
        InsightsFactory.putBoolean("is_intro_done", true);
        InsightsFactory.putBoolean("health_connected", true);
        grant(READS);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).requireView()
                .findViewById(R.id.heart_rate_layout).performClick();
        HealthConnectHeartHomeActivity home = Robolectric.buildActivity(HealthConnectHeartHomeActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
        return (HealthConnectHeartRateFragment) home.getSupportFragmentManager().findFragmentById(R.id.heart_rate_fragment);
    }

    @Test
    public void dashboardShowsTodaysRecordsFromHealthConnect() {
        write("com.example.watch", Instant.now().minusSeconds(60), 70, 75);
        write("com.example.watch", Instant.now().minus(Duration.ofDays(3)), 120);
        HealthConnectHeartRateFragment dashboard = openDashboard();
        assertEquals(View.VISIBLE, dashboard.binding.getLineChart().getVisibility());
        assertEquals(View.GONE, dashboard.binding.getPlaceholderLayout().getVisibility());
        assertEquals(2, dashboard.binding.getLineChart().getData().getEntryCount());
        assertEquals(String.format("%.2f", 72.5f), dashboard.binding.getTodaysAverage().getText().toString());
    }
}
