/*
 * Robolectric tests that open the settings tab the way the app does (launcher, main screen, bottom
 * bar) and check what each row does: the screens and links it starts, the glucose unit, sign-in
 * with a cloud copy of the readings, and the CSV export. Before each test the three Room databases
 * are emptied, so the readings a test adds are the only ones there; afterwards the static
 * SignInActivity.account is reset, since sign-in reads it. openSettings must run first in each
 * test, because it stores the main activity that signIn, exportSheet and export later read from.
 * clickRow and export both return the intent the app started, read through the shadow activity's
 * queue of started intents.
 */
package com.example.myhealthhub.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.example.myhealthhub.ui.blood_pressure.BloodPressureJobsTest.idle;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.room.EntityInsertionAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;

import com.example.myhealthhub.MainActivity;
import com.example.myhealthhub.ui.blood_glucose.TargetRangesActivity;
import com.example.myhealthhub.ui.blood_pressure.BloodPressureJobsTest;
import com.example.myhealthhub.ui.blood_pressure.BloodPressureItem;
import com.example.myhealthhub.ui.reminders.RemindersActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.firestore.FirebaseFirestore;
import com.jalrorex.healthydiet.activities.HealthConnectActivity;
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import app.bloodglucose.RangeViewHolder;
import app.data.BloodPressureDao;
import app.database.AppDatabaseProvider;
import app.handlers.HealthDataExportFragment;
import app.handlers.SettingsFragment;
import app.insights.InsightsFactory;
import app.signin.SignInActivity;

/** The settings tab's jobs, each from the bottom bar's settings tab as the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    /**
     * Set by openSettings; the sign-in result is delivered to it and started intents are read from
     * it.
     */
    private MainActivity main;

    @Before
    public void emptyTheStores() throws Exception {
        for (RoomDatabase db : new RoomDatabase[]{
                AppDatabaseProvider.getBloodPressureDatabase(RuntimeEnvironment.getApplication()),
                AppDatabaseProvider.getHeartRateDatabase(RuntimeEnvironment.getApplication()),
                AppDatabaseProvider.getBloodGlucoseDatabase(RuntimeEnvironment.getApplication())}) {
            // Each clear runs on a thread of its own, and get() waits for it and throws when it
            // fails, so every test starts with empty tables.
            Executors.newSingleThreadExecutor().submit(() -> db.clearAllTables()).get();
        }
    }

    @After
    public void noAccount() {
        // This field is static, so an account one test sets would otherwise still be there in the
        // next test.
        SignInActivity.account = null;
    }

    /** Launcher -> main -> the settings tab; returns the settings screen. */
    private SettingsFragment openSettings() {
        main = BloodPressureJobsTest.openMain();
        return settingsTab(main);
    }

    /** The main screen's settings tab, clicked: the settings screen it shows. */
    public static SettingsFragment settingsTab(MainActivity main) {
        main.getBinding().settingsTab.performClick();
        idle();
        // Each call removes one intent from the queue, so the loop stops once it is empty, and a
        // later clickRow then reads only its own row's intent.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the main screen started on its own (the reminders' permission request)
        }
        return (SettingsFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    /** A row of the settings screen, clicked: the intent it starts. */
    public static Intent clickRow(SettingsFragment settings, int id) {
        settings.requireView().findViewById(id).performClick();
        idle();
        // Gives null if the row started nothing, as happens for the export row, which opens a
        // sheet.
        return shadowOf(settings.requireActivity()).getNextStartedActivity();
    }

    private void addBloodPressure(int systolic) throws Exception {
        BloodPressureDao dao = AppDatabaseProvider.getBloodPressureDao(RuntimeEnvironment.getApplication());
        BloodPressureItem item = new BloodPressureItem();
        // Only the systolic value differs between readings; the rest is fixed, so tests can find a
        // reading by that number.
        item.setTime(new Date(1_700_000_000_000L));
        item.setSystolic(systolic);
        item.setDiastolic(80);
        item.setPulse(70);
        item.setAge(40);
        item.setGender("Male");
        item.setState("Resting");
        item.setNotes("n");
        item.setHeartState("Normal");
        // The insert runs on a thread of its own, and get() waits for it, so the reading is stored
        // before the screen opens.
        Executors.newSingleThreadExecutor().submit(() -> ((EntityInsertionAdapter) dao.context).insertAndReturnId(item)).get();
    }

    /** Signs in through the sync row with the stand-in answering as the chosen account (null: none). */
    private void signIn(SettingsFragment settings, GoogleSignInAccount account) {
        // Must be set before the click, since the SignInActivity built below gives back its result
        // from this field.
        SignInActivity.account = account;
        settings.requireView().findViewById(R.id.sync).performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(SignInActivity.class.getName(), started.intent.getComponent().getClassName());
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class, started.intent).setup().get();
        // Hands the result of the sign-in screen back to main as if it had finished, which is how
        // the settings screen gets the account.
        shadowOf(main).receiveResult(started.intent, shadowOf(signIn).getResultCode(), shadowOf(signIn).getResultIntent());
        // Runs the main looper several times in a row, so work posted by earlier passes, such as
        // the cloud upload, gets a chance to run too.
        for (int i = 0; i < 5; i++) idle();
    }

    @Test
    public void rowsStartTheirScreensAndLinks() {
        SettingsFragment settings = openSettings();
        String pkg = main.getPackageName();
        assertEquals(RemindersActivity.class.getName(), clickRow(settings, R.id.reminders_layout).getComponent().getClassName());
        assertEquals(TargetRangesActivity.class.getName(), clickRow(settings, R.id.target_layout).getComponent().getClassName());
        assertEquals(GeneralSettingActivity.class.getName(), clickRow(settings, R.id.general_settings).getComponent().getClassName());
        assertEquals(HealthConnectActivity.class.getName(), clickRow(settings, R.id.health_layout).getComponent().getClassName());

        // The feedback row wraps an ACTION_SEND email intent in a chooser, so the address is read
        // from the wrapped intent.
        Intent chooser = clickRow(settings, R.id.send_feedback);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("support@mailbox.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        Intent store = clickRow(settings, R.id.rate_us);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link and the shared text both end with the app's own package id.
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=" + pkg), store.getData());
        assertEquals(Uri.parse("http://policy-site.example/privacy-policy/"), clickRow(settings, R.id.privacy_policy).getData());
        Intent share = clickRow(settings, R.id.share_app);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + pkg));

        settings.requireView().findViewById(R.id.export_layout).performClick();
        idle();
        // The export row opens the export sheet as a fragment, without starting any activity.
        assertNotNull(exportSheet());
    }

    @Test
    public void signInShowsTheAccountAndCopiesTheReadingsToTheCloud() throws Exception {
        // The tables are emptied before the test, so this is the only reading, and the heart-rate
        // and glucose lists stay empty.
        addBloodPressure(131);
        SettingsFragment settings = openSettings();
        signIn(settings, new GoogleSignInAccount("user-13", "Ada Lovelace", null));

        // Sign-in saves the display name and the user id as preferences and shows the name on the
        // screen.
        assertEquals("Ada Lovelace", InsightsFactory.getString("display_name", ""));
        assertEquals("user-13", InsightsFactory.getString("user_id", ""));
        assertEquals("Ada Lovelace", ((TextView) settings.requireView().findViewById(R.id.display_name)).getText().toString());
        // The cloud copy is kept under the user's id, "users/user-13".
        Map<String, Object> copy = FirebaseFirestore.b().read("users/user-13");
        assertNotNull("the user's copy is written", copy);
        List<?> readings = (List<?>) copy.get("bp_data");
        assertEquals(1, readings.size());
        assertEquals(131, ((BloodPressureItem) readings.get(0)).getSystolic());
        assertTrue(((List<?>) copy.get("heart_rate_data")).isEmpty());
        assertTrue(((List<?>) copy.get("blood_glucose_data")).isEmpty());

        // The tab opened again shows the stored account.
        SettingsFragment again = settingsTab(main);
        assertEquals("user-13", ((TextView) again.requireView().findViewById(R.id.user_id)).getText().toString());
    }

    @Test
    public void aSignInWithoutAnAccountStoresAndUploadsNothing() {
        // The name is cleared first, so the check below shows that a sign-in with no account saves
        // no name.
        InsightsFactory.putString("display_name", "");
        SettingsFragment settings = openSettings();
        signIn(settings, null);
        assertEquals("", InsightsFactory.getString("display_name", ""));
        // No copy is stored under a null user id.
        assertNull(FirebaseFirestore.b().read("users/null"));
    }

    @Test
    public void generalSettingsChoosesTheGlucoseUnit() {
        SettingsFragment settings = openSettings();
        Intent intent = clickRow(settings, R.id.general_settings);
        GeneralSettingActivity general = Robolectric.buildActivity(GeneralSettingActivity.class, intent).setup().get();
        general.getBinding().mmolLayout.performClick();
        // The chosen unit is kept as the "bg_unit" preference, which defaults to "mg/dl".
        assertEquals("mmol/l", InsightsFactory.getString("bg_unit", "mg/dl"));
        assertEquals(View.VISIBLE, general.getBinding().mmolCheck.getVisibility());
        assertEquals(View.GONE, general.getBinding().mgdlCheck.getVisibility());
        // The glucose screens then show in it: the target ranges' bounds in mmol/l, with one decimal.
        TargetRangesActivity ranges = Robolectric.buildActivity(TargetRangesActivity.class,
                clickRow(settings, R.id.target_layout)).setup().get();
        RecyclerView list = ranges.findViewById(R.id.target_ranges_recyclerview);
        // Measuring and laying out the list at 1080 by 1920 pixels binds its first rows, so
        // position 0 has a view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        String low = ((RangeViewHolder) list.findViewHolderForAdapterPosition(0)).lowRange.getText().toString();
        // The low bound shows "<", then digits, a mark and one decimal, with either a point or a
        // comma as the mark.
        assertTrue(low, low.matches("<\\d+[.,]\\d"));
        // Where the decimal mark is a comma, as the range sheet then shows it, an edited bound is
        // read all the same.
        java.util.Locale locale = java.util.Locale.getDefault();
        // Germany uses a comma as its decimal mark; the finally block puts the old default back
        // even if an assertion fails.
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        try {
            list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.range_layout).performClick();
            idle();
            View sheet = ranges.getSupportFragmentManager().getFragments().get(0).requireView();
            ((TextView) sheet.findViewById(R.id.bp_normal_end)).setText("5,0");
            sheet.findViewById(R.id.save_state).performClick();
            idle();
        } finally {
            java.util.Locale.setDefault(locale);
        }
        // "5,0" must be read as 5.0 mmol/l and kept in mg/dl: 5.0 × 18.0182 = 90.091, to within
        // 0.01.
        assertEquals(5.0 * 18.0182, com.bumptech.glide.d_2.p(ranges).get(0).normalMax, 0.01);
        general.getBinding().mgdlLayout.performClick();
        assertEquals("mg/dl", InsightsFactory.getString("bg_unit", "mg/dl"));
        assertEquals(View.GONE, general.getBinding().mmolCheck.getVisibility());
    }

    private HealthDataExportFragment exportSheet() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HealthDataExportFragment) return (HealthDataExportFragment) f;
        }
        // null when no export sheet is shown.
        return null;
    }

    /** Clicks a row of the export sheet and waits for the share intent. */
    private Intent export(int row) throws Exception {
        exportSheet().requireView().findViewById(row).performClick();
        // Polls up to 100 times with 20 ms sleeps, about two seconds in all, since the share
        // intent may come only after work on other threads has finished.
        for (int i = 0; i < 100; i++) {
            idle();
            Intent started = shadowOf(main).getNextStartedActivity();
            if (started != null) return started;
            Thread.sleep(20);
        }
        throw new AssertionError("nothing shared");
    }

    /**
     * Both exports in one test: FileProvider keeps the first sharing root it finds for the run, and each test has its
     * own cache folder.
     */
    @Test
    public void exportSharesTheReadingsAsCsvAndAnEmptyTableAsAnEmptyFile() throws Exception {
        addBloodPressure(142);
        SettingsFragment settings = openSettings();
        settings.requireView().findViewById(R.id.export_layout).performClick();
        idle();
        Intent share = export(R.id.blood_pressure_layout);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The export is shared as a CSV file through the app's FileProvider, whose authority is
        // the package name plus ".provider".
        assertEquals("application/csv", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_SUBJECT).endsWith("_Blood pressure.csv"));
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(main.getPackageName() + ".provider", uri.getAuthority());
        List<String> lines = Files.readAllLines(new File(main.getCacheDir(), "sharing/blood_pressure.csv").toPath());
        // One header line and one line for the single reading, which holds 142.
        assertEquals(2, lines.size());
        assertTrue(lines.get(1), lines.get(1).contains("142"));

        Intent empty = export(R.id.heart_rate_layout);
        assertEquals(Intent.ACTION_SEND, empty.getAction());
        // An empty table gives a file with no lines, not even a header.
        assertEquals(0, Files.readAllLines(new File(main.getCacheDir(), "sharing/heart_rate.csv").toPath()).size());
    }
}
