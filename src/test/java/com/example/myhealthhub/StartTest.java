/*
 * Drives start-up the way the launcher does. launch() resolves the LAUNCHER intent, builds the
 * splash screen and returns the Intent it started; each test builds the next activity from that
 * Intent. Flags set through InsightsFactory steer the path: the intro flag chooses between intro
 * and main, and the connected flag changes the heart tile's target. Checks read tab text colours,
 * the hosted fragment, and Robolectric's records of started activities, permission requests and
 * alarms.
 */
package com.example.myhealthhub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.example.myhealthhub.ui.home.BloodGlucoseHomeActivity;
import com.example.myhealthhub.ui.home.BloodPressureHomeActivity;
import com.example.myhealthhub.ui.home.HealthConnectHeartHomeActivity;
import com.example.myhealthhub.ui.home.HeartRateHomeActivity;
import com.example.myhealthhub.ui.intro.AppIntroActivity;
import com.example.myhealthhub.ui.reminders.RemindersActivity;
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import app.heartrate2.HomeFragment;
import app.insights.InsightsFactory;

/** The app as the launcher starts it: splash, intro, main screen, home tiles, bottom bar. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /** Starts the manifest's LAUNCHER activity and returns the Intent it opens next. */
    private Intent launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(main, 0);
        // Fails here if the manifest's launcher entry is not the splash screen.
        assertEquals(SplashActivity.class.getName(), info.activityInfo.name);
        Activity splash = Robolectric.buildActivity(SplashActivity.class, main).setup().get();
        // The splash screen is expected to finish itself during setup.
        assertTrue(splash.isFinishing());
        // getNextStartedActivity removes the intent from the recorded queue, so each call returns
        // the next one not yet read.
        return shadowOf(splash).getNextStartedActivity();
    }

    private static String target(Intent intent) {
        ComponentName component = intent.getComponent();
        return component.getClassName();
    }

    @Test
    public void firstStartShowsTheIntroWhoseButtonOpensMainAndIsRemembered() {
        Intent next = launch();
        assertEquals(AppIntroActivity.class.getName(), target(next));
        Activity intro = Robolectric.buildActivity(AppIntroActivity.class, next).setup().get();
        // The get-started button is expected to start main and finish the intro.
        intro.findViewById(R.id.get_started).performClick();
        assertEquals(MainActivity.class.getName(), target(shadowOf(intro).getNextStartedActivity()));
        assertTrue(intro.isFinishing());
        // A second launch skips the intro, which shows the first click stored its completion.
        assertEquals(MainActivity.class.getName(), target(launch()));
    }

    private MainActivity startMain() {
        // Marks the intro done, so launch() goes straight to MainActivity.
        InsightsFactory.putBoolean("is_intro_done", true);
        Intent next = launch();
        assertEquals(MainActivity.class.getName(), target(next));
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    @Test
    public void mainShowsHomeWithTheHomeTabTinted() {
        MainActivity main = startMain();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertTrue(shown instanceof HomeFragment);
        // While home is shown, its label takes the hypertensive colour and the stats label the
        // grey axis colour.
        assertEquals(ContextCompat.getColor(main, R.color.hypertensive), main.getBinding().homeLabel.getCurrentTextColor());
        assertEquals(ContextCompat.getColor(main, R.color.axis_text_color), main.getBinding().statsLabel.getCurrentTextColor());
    }

    @Test
    public void homeTilesOpenTheirSections() {
        MainActivity main = startMain();
        View home = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).requireView();
        // The arrays line up by index: tiles[i] must open screens[i]. Each click is checked
        // against its started intent before the next click.
        int[] tiles = {R.id.heart_rate_layout, R.id.blood_pressure_layout, R.id.blood_sugar_layout, R.id.notifications};
        Class<?>[] screens = {HeartRateHomeActivity.class, BloodPressureHomeActivity.class, BloodGlucoseHomeActivity.class, RemindersActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(), target(shadowOf(main).getNextStartedActivity()));
        }
    }

    @Test
    public void aTabTintsItselfGreysTheOthersAndHomeShowsHomeAgain() {
        MainActivity main = startMain();
        int tint = ContextCompat.getColor(main, R.color.hypertensive);
        int grey = ContextCompat.getColor(main, R.color.axis_text_color);
        main.getBinding().settingsTab.performClick();
        assertEquals(tint, main.getBinding().settingsLabel.getCurrentTextColor());
        assertEquals(grey, main.getBinding().homeLabel.getCurrentTextColor());
        main.getBinding().homeTab.performClick();
        // Runs the main looper's posted work from the home tab click before the fragment and
        // colours are checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(tint, main.getBinding().homeLabel.getCurrentTextColor());
        assertEquals(grey, main.getBinding().settingsLabel.getCurrentTextColor());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment) instanceof HomeFragment);
    }

    @Test
    public void theHeartTileOpensTheHealthConnectHomeOnceConnected() {
        // Set before startMain, so main starts with the connected flag already stored.
        InsightsFactory.putBoolean("health_connected", true);
        MainActivity main = startMain();
        main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).requireView()
                .findViewById(R.id.heart_rate_layout).performClick();
        assertEquals(HealthConnectHeartHomeActivity.class.getName(), target(shadowOf(main).getNextStartedActivity()));
    }

    @Test
    public void mainAsksForNotificationsThenSchedulesEachReminderOnceExactAlarmsAreAllowed() {
        MainActivity asking = startMain();
        // The notification permission is not yet granted, so main asks for it and schedules no
        // alarm.
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(asking).getLastRequestedPermission().requestedPermissions[0]);
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());

        // Once the permission is granted and exact alarms are allowed, a second main start is
        // expected to schedule all three alarms and set the reminder flag.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        startMain();
        assertEquals(3, shadowOf(alarms).getScheduledAlarms().size());
        assertTrue(InsightsFactory.getBoolean("reminder_setted"));
    }
}
