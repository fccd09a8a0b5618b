/*
 * Hosts the app's main screen. onCreate inflates the layout and requires every named view by ID,
 * throwing with the name of the first one missing; otherwise it builds the binding that getBinding
 * and setupUi read. Each tab and the floating button get a ClickListener. On Android 13 and above,
 * creation then runs the notification-permission flow, which calls scheduleReminders, shows a
 * rationale dialog or launches the permission request. scheduleReminders passes on each enabled
 * stored reminder's time, then stores the list and flags through InsightsFactory so that later
 * launches skip it.
 */
package com.example.myhealthhub;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.internal.measurement.t4_2;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;

import app.analytics.Guards;
import app.heartrate2.HomeFragment;
import app.listeners.CallbackDispatcher;
import app.view.binding.ActivityMainBinding;

import androidx.activity.result.ActivityResultLauncher;

import androidx.core.content.ContextCompat;

import androidx.activity.result.contract.ActivityResultContracts;

import storage.ReminderStore;

import androidx.appcompat.app.AppCompatActivity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import reminder.PermissionRationaleDialog;
import reminder.Reminder;

import format.DateFormats;

import json.JsonConverter;

import listeners.ClickListener;

import locale.LocaleContextWrapper;

import app.insights.InsightsFactory;

import views.ViewBinder;

public final class MainActivity extends AppCompatActivity {
    public static final int INITIAL_VALUE = 0;
    /**
     * Null until onCreate has found every required view. Read it through getBinding, which throws
     * instead of returning null.
     */
    public ActivityMainBinding binding;
    /**
     * Registered in the constructor because an activity may only register result callbacks before
     * it is started. The permission result goes to a CallbackDispatcher built with 2 and this
     * activity.
     */
    public final ActivityResultLauncher<String> permissionLauncher;

    public MainActivity() {
       ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
       this.permissionLauncher = registerForActivityResult(
                 contract, new CallbackDispatcher(2, this)
            );
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        Guards.checkParameterNotNull("newBase", newBase);
        LocaleContextWrapper.Companion.getClass();
        // The base context becomes a LocaleContextWrapper around the incoming one before any
        // resources are read, so every later resource lookup of this activity goes through the
        // wrapper.
        super.attachBaseContext(new LocaleContextWrapper(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.bumptech.glide.c_2.a(this);
        int bottomIcon;
        // Inflated with no parent, so the returned view is the layout's own root. The cast to
        // CoordinatorLayout below relies on that root type.
        View root = this.getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // bottomIcon always holds the ID being looked up. When a lookup returns null, control
        // falls out of the nested ifs with that ID still set, and the error below names it; for
        // example, a missing home_label leaves bottomIcon at R.id.home_label.
        bottomIcon = R.id.bottom_app_bar;
        // The bottom app bar and the nav_host_fragment container only have to exist. Neither is
        // passed to the binding, and setupUi later addresses the container by its ID.
        BottomAppBar bottomAppBar = (BottomAppBar) ViewBinder.findChildViewById(root, bottomIcon);
        if (bottomAppBar != null) {
            CoordinatorLayout rootLayout = (CoordinatorLayout) root;
            bottomIcon = R.id.fab;
            ImageView fab = (ImageView) ViewBinder.findChildViewById(root, bottomIcon);
            if (fab != null) {
                bottomIcon = R.id.home_icon;
                ImageView homeIcon = (ImageView) ViewBinder.findChildViewById(root, bottomIcon);
                if (homeIcon != null) {
                   bottomIcon = R.id.home_label;
                    TextView homeLabel = (TextView) ViewBinder.findChildViewById(root, bottomIcon);
                    if (homeLabel != null) {
                       bottomIcon = R.id.home_tab;
                        LinearLayout homeTab = (LinearLayout) ViewBinder.findChildViewById(root, bottomIcon);
                        if (homeTab != null) {
                            bottomIcon = R.id.insights_icon;
                            ImageView insightsIcon = (ImageView) ViewBinder.findChildViewById(root, bottomIcon);
                            if (insightsIcon != null) {
                                bottomIcon = R.id.insights_label;
                                TextView insightsLabel = (TextView) ViewBinder.findChildViewById(root, bottomIcon);
                                if (insightsLabel != null) {
                                    bottomIcon = R.id.insights_layout;
                                    LinearLayout insightsLayout = (LinearLayout) ViewBinder.findChildViewById(root, bottomIcon);
                                    if (insightsLayout != null) {
                                       bottomIcon = R.id.nav_host_fragment;
                                        FrameLayout navHostFragment = (FrameLayout) ViewBinder.findChildViewById(root, bottomIcon);
                                        if (navHostFragment != null) {
                                            bottomIcon = R.id.settings_icon;
                                            ImageView settingsIcon = (ImageView) ViewBinder.findChildViewById(root, bottomIcon);
                                            if (settingsIcon != null) {
                                               bottomIcon = R.id.settings_label;
                                                TextView settingsLabel = (TextView) ViewBinder.findChildViewById(root, bottomIcon);
                                                if (settingsLabel != null) {
                                                    bottomIcon = R.id.settings_tab;
                                                    LinearLayout settingsTab = (LinearLayout) ViewBinder.findChildViewById(root, bottomIcon);
                                                    if (settingsTab != null) {
                                                        bottomIcon = R.id.statistics_tab;
                                                        LinearLayout statisticsTab = (LinearLayout) ViewBinder.findChildViewById(root, bottomIcon);
                                                        if (statisticsTab != null) {
                                                            bottomIcon = R.id.stats_icon;
                                                            ImageView statsIcon = (ImageView) ViewBinder.findChildViewById(root, bottomIcon);
                                                            if (statsIcon != null) {
                                                                bottomIcon = R.id.stats_label;
                                                                TextView statsLabel = (TextView) ViewBinder.findChildViewById(root, bottomIcon);
                                                                if (statsLabel != null) {
                                                                    // Reached only when all fifteen lookups returned
                                                                    // views. The binding holds the root plus thirteen of
                                                                    // them.
                                                                    binding = new ActivityMainBinding(
                                                                            rootLayout,
                                                                            fab,
                                                                            homeIcon,
                                                                            homeLabel,
                                                                            homeTab,
                                                                            insightsIcon,
                                                                            insightsLabel,
                                                                            insightsLayout,
                                                                            settingsIcon,
                                                                            settingsLabel,
                                                                            settingsTab,
                                                                            statisticsTab,
                                                                            statsIcon,
                                                                            statsLabel
                                                                    );
                                                                    // The content view must be set before setupUi,
                                                                    // because its fragment transaction targets
                                                                    // R.id.nav_host_fragment and needs that container in
                                                                    // the activity's hierarchy.
                                                                    setContentView(this.getBinding().rootView);
                                                                    this.setupUi();
                                                                    // Each listener gets this activity and its own
                                                                    // index, 0 to 4, one per target: statistics tab,
                                                                    // home tab, settings tab, floating button and
                                                                    // insights layout.
                                                                    this.getBinding().statisticsTab.setOnClickListener(
                                                                            new ClickListener(this, 0)
                                                                    );
                                                                    this.getBinding().homeTab.setOnClickListener(
                                                                            new ClickListener(this, 1)
                                                                    );
                                                                    this.getBinding().settingsTab.setOnClickListener(
                                                                            new ClickListener(this, 2)
                                                                    );
                                                                    this.getBinding().fab.setOnClickListener(
                                                                            new ClickListener(this, 3)
                                                                    );
                                                                    this.getBinding().insightsLayout.setOnClickListener(
                                                                            new ClickListener(this, 4)
                                                                    );
                                                                    // The notification flow runs only while
                                                                    // "dont_show_again" is false and only on API 33 or
                                                                    // later, where POST_NOTIFICATIONS is a runtime
                                                                    // permission. On older releases onCreate schedules
                                                                    // nothing.
                                                                    if (!InsightsFactory.getBoolean("dont_show_again")) {
                                                                        if (Build.VERSION.SDK_INT >= 33) {
                                                                            // 0 is PackageManager.PERMISSION_GRANTED. With the
                                                                            // permission granted, reminders are scheduled unless
                                                                            // "reminder_setted" shows that this was already
                                                                            // done.
                                                                            if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == 0) {
                                                                                if (Build.VERSION.SDK_INT < 34) {
                                                                                    if (!InsightsFactory.getBoolean("reminder_setted")) {
                                                                                        this.scheduleReminders();
                                                                                    }
                                                                                } else {
                                                                                    // On API 34 and later, scheduling also needs exact
                                                                                    // alarms to be allowed right now. If they are not,
                                                                                    // nothing is scheduled and "reminder_setted" keeps
                                                                                    // its value, so a later launch checks again.
                                                                                    AlarmManager alarmManager = ContextCompat.getSystemService(this, AlarmManager.class);
                                                                                    Guards.checkNotNull(alarmManager);
                                                                                    if (alarmManager.canScheduleExactAlarms()) {
                                                                                        if (!InsightsFactory.getBoolean("reminder_setted")) {
                                                                                            this.scheduleReminders();
                                                                                        }
                                                                                    }
                                                                                }
                                                                            } else if (this.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                                                                                if (!InsightsFactory.getBoolean("dont_show_again")) {
                                                                                    new PermissionRationaleDialog().show(getSupportFragmentManager(), "");
                                                                                }
                                                                            } else {
                                                                                // Reached when no rationale is due, for example on
                                                                                // the first request. The answer to the system prompt
                                                                                // arrives in the CallbackDispatcher registered in
                                                                                // the constructor.
                                                                                this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                                                                            }
                                                                        }
                                                                    }
                                                                    // Returning here skips the missing-view error raised
                                                                    // by the fall-through below.
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the failed ID into its package:id/entry name, so the message reads
        // like "Missing required view with ID: <package>:id/fab".
        String missingId = root.getResources().getResourceName(bottomIcon);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Throws instead of returning null when called before onCreate has built the binding. The
     * throw null makes sure the method cannot fall through even if throwUninitialized returns.
     */
    public final ActivityMainBinding getBinding() {
        ActivityMainBinding b = binding;
        if (b == null) {
            Guards.throwUninitialized("binding");
            throw null;
        }
        return b;
    }

    /**
     * Gives the home icon and label the hypertensive color and the other three tabs
     * axis_text_color, then replaces the container's content with a new HomeFragment. Each call
     * adds a fresh fragment, and commit is asynchronous, so the fragment is attached on a later
     * main-thread pass rather than before this method returns.
     */
    public final void setupUi() {
        getBinding().homeIcon.setColorFilter(ContextCompat.getColor(this, R.color.hypertensive));
        getBinding().homeLabel.setTextColor(this.getColor(R.color.hypertensive));

        getBinding().statsIcon.setColorFilter(ContextCompat.getColor(this, R.color.axis_text_color));
        getBinding().statsLabel.setTextColor(this.getColor(R.color.axis_text_color));

        getBinding().insightsIcon.setColorFilter(ContextCompat.getColor(this, R.color.axis_text_color));
        getBinding().insightsLabel.setTextColor(this.getColor(R.color.axis_text_color));

        getBinding().settingsIcon.setColorFilter(ContextCompat.getColor(this, R.color.axis_text_color));
        getBinding().settingsLabel.setTextColor(this.getColor(R.color.axis_text_color));

        HomeFragment fragment = new HomeFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        Guards.checkExpressionNotNull("getSupportFragmentManager(...)", fragmentManager);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.nav_host_fragment, fragment);
        transaction.commit();
    }

    /**
     * Loads the stored reminders and turns each enabled reminder's time string into 24-hour hours
     * and minutes by joining it to a date prefix. For example, "07:30 PM" becomes "<date> 07:30
     * PM", parses with dd-MM-yyyy hh:mm a, and reformats to HH 19 and mm 30.
     */
    public final void scheduleReminders() {
       ArrayList<Reminder> reminders = ReminderStore.loadReminders(this.getApplicationContext());
        int i = 0;
        int j = reminders.size();

        while (i < j) {
            Reminder reminder = reminders.get(i);
            // Disabled reminders are skipped here but stay in the list saved at the end.
            if (reminder.enabled) {
               String dateTime = " " + reminder.time;
                // The parse below needs exactly this shape: a dd-MM-yyyy date, one space, then a
                // 12-hour time with an AM/PM marker. No locale is passed to SimpleDateFormat, so
                // the marker text is matched in the default locale.
                String reminderTime = DateFormats.formatNow(new SimpleDateFormat("dd-MM-yyyy")) + dateTime;

                try {
                    Date date = new SimpleDateFormat("dd-MM-yyyy hh:mm a").parse(reminderTime);
                   // HH reformats on the 0 to 23 clock, so 12:05 AM gives hours 0 and 12:05 PM
                   // gives 12.
                   String formatted = new SimpleDateFormat("HH").format(date);
                    Guards.checkExpressionNotNull("format(...)", formatted);
                    int hours = Integer.parseInt(formatted);
                    formatted = new SimpleDateFormat("mm").format(date);
                    Guards.checkExpressionNotNull("format(...)", formatted);
                    int minutes = Integer.parseInt(formatted);
                     // The 24-hour hours and minutes, the reminder's id and its title go, with the
                     // application context, to K on a new t4_2 built with 21 and null.
                     new t4_2(21, null)
                            .K(this.getApplicationContext(),
                                    hours,
                                    minutes,
                                    reminder.id,
                                    reminder.title
                            );
                } catch (ParseException e) {
                    // A time string that does not fit the pattern only prints a stack trace. That
                    // reminder gets no call to K, and the loop moves on to the next one.
                    e.printStackTrace();
                }
            }
            ++i;
        }

        // The full list, disabled and unparsable reminders included, is saved as JSON under
        // "reminder_list". "reminder_setted" turns true even when the list is empty, which stops
        // onCreate from calling this method again.
        InsightsFactory.putString("reminder_list", new JsonConverter().toJson(reminders));
        InsightsFactory.putBoolean("new_reminders_updated", true);
        InsightsFactory.putBoolean("reminder_setted", true);
    }
}
