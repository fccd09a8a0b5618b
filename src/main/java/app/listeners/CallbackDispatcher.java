/*
 * Turns listener and callback events into work on one target object; each instance pairs an int
 * kind with that target. Every callback method casts the target to the type its kind expects, so a
 * kind paired with the wrong target type fails with ClassCastException only when the callback
 * fires. Selection callbacks switch health fragments between day and week views or launch loader
 * coroutines in the fragment's scope. Scroll callbacks start paged loading at the bottom. apply
 * either POSTs a gzip JSON upload or groups cursor rows into a map, d runs store operations, e
 * reacts to a provider becoming available, and two methods ignore kind.
 */
package app.listeners;

import kotlinx.coroutines.CoroutineScope;
import app.data.h_2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import androidx.fragment.app.FragmentManager;

import com.example.myhealthhub.MainActivity;
import com.example.myhealthhub.ui.blood_pressure.BloodPressureFragment;
import com.example.myhealthhub.ui.dashboard.HealthConnectHeartRateFragment;
import com.example.myhealthhub.ui.dashboard.HeartRateFragment;
import com.example.myhealthhub.ui.notifications.BloodGlucoseComparisionFragment;
import com.example.myhealthhub.ui.notifications.BloodGlucoseHistoryFragment;
import com.example.myhealthhub.ui.notifications.BloodGlucoseStatsFragment;
import com.example.myhealthhub.ui.notifications.BloodPressureAverageFragment;
import com.example.myhealthhub.ui.notifications.BloodPressureHistoryFragment;
import com.example.myhealthhub.ui.notifications.HeartRateComparisionFragment;
import com.example.myhealthhub.ui.notifications.HeartRateHistoryActivity;
import com.example.myhealthhub.ui.notifications.HeartRateHistoryFragment;
import com.example.myhealthhub.ui.notifications.HeartRateStatsFragment;
import com.google.firebase.encoders.EncodingException;
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;

import androidx.fragment.app.FragmentTransaction;

import i6.j_2;

import app.analytics.Guards;

import app.health.history.BloodPressureTimelineFragment;
import app.health.history.GlucoseTimelineFragment;
import app.health.history.HeartRateTimelineFragment;
import app.health.history.TimelineFragment;
import app.health.history.RangeLabelUpdaterKt;
import app.health.history.StateLoadCoroutineKt;
import app.health.history.BloodGlucoseSelectCoroutine;
import app.health.history.ItemSelectionListener;
import app.health.history.HeartRateComparisonLoader;
import app.health.history.BloodPressureAverageLoader;
import app.health.history.BloodGlucoseHistoryLoader;
import app.health.history.IndexSelectionListener;
import app.health.history.GlucoseTimelineLoaderKt;
import app.health.history.HeartRateLabelLoaderKt;
import app.health.history.StatsRefreshCoroutine;
import app.health.history.LastLabelUpdater;
import app.health.history.BloodPressureHistoryLoader2Kt;

import databinding.BloodPressureBinding;

import app.bloodpressure.BloodPressureSelectedDateXLambdaKt;
import app.bloodpressure.BloodPressureSelectedDateYLambdaKt;

import app.heartrate2.HeartRateFragmentLoadDateKt;
import app.heartrate2.HeartRateFragmentLoadDayKt;
import app.heartrate2.HealthConnectHeartRateFragmentLoadSelectedKt;
import app.heartrate2.HealthConnectHeartRateFragmentLoadDayKt;
import app.heartrate2.TargetRangeItem;

import j6.m_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import jb.e_2;

import s0.k_2;

// Routes listener callbacks to the target object selected by kind.
public final class CallbackDispatcher implements NestedScrollView.OnScrollChangeListener, androidx.activity.result.ActivityResultCallback, TargetRangeItem, IndexSelectionListener, k_2, ItemSelectionListener, k6.a_2, j6.k_2, p0.d_2, na.a_2 {
    /**
     * Picks the branch in the methods that switch on it; a value with no case of its own falls to
     * that method's default branch, which then casts target to the default type.
     */
    public final int kind;
    /**
     * The object each callback acts on; its runtime type must match what the branch selected by
     * kind casts it to, and the same instance may be read by several interface methods.
     */
    public final Object target;

    /**
     * Stores both values without checking them, so a mismatched kind and target is only discovered
     * when a callback later casts target.
     */
    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemSelected(int position) {
        // Kinds 3 to 7, 9 to 11 and 13 to 16 have their own cases; every other kind, including 8
        // and 12, reaches the TimelineFragment default.
        switch (this.kind) {
            case 3: {
                BloodPressureFragment fragment = (BloodPressureFragment) this.target;
                int defaultSegment = BloodPressureFragment.DEFAULT_SEGMENT;
                Guards.checkNotNullParameter("this$0", fragment);
                // Only position 1 shows the single selected day, formatted as "dd MMM" in the
                // default locale, so 5 March shows "05 Mar"; position 0, 2 or any other value
                // takes the seven-day branch.
                if (position == 1) {
                    BloodPressureBinding binding = fragment.getBinding();
                    binding.dateRangeLabel.setText(new SimpleDateFormat("dd MMM").format(fragment.getSelectedDate()));
                    // Launching with the fragment as the CoroutineScope ties the load to that
                    // fragment rather than to this dispatcher.
                    Guards.launch((CoroutineScope) fragment, BloodPressureSelectedDateYLambdaKt.loadSelectedDateDay(fragment));
                } else {
                    BloodPressureBinding binding = fragment.getBinding();
                    binding.dateRangeLabel.setText(fragment.getString(R.string.last_seven_days_only));
                    Guards.launch((CoroutineScope) fragment, BloodPressureSelectedDateXLambdaKt.loadSelectedDateWeek(fragment));
                }
                return;
            }
            case 4: {
                HealthConnectHeartRateFragment fragment = (HealthConnectHeartRateFragment) this.target;
                int defaultSelection = HealthConnectHeartRateFragment.DEFAULT_SELECTION;
                Guards.checkNotNullParameter("this$0", fragment);
                // Position 1 loads the selected date; the content is hidden (8 is GONE) and the
                // loading view shown (0 is VISIBLE) before the coroutine starts, so the spinner is
                // up while the load runs.
                if (position == 1) {
                    fragment.setFirstLaunch(false);
                    fragment.getBinding().contentView.setVisibility(8);
                    fragment.getBinding().loadingView.setVisibility(0);
                    Guards.launch((CoroutineScope) fragment, (scope, continuation) -> HealthConnectHeartRateFragmentLoadSelectedKt.loadSelected(fragment, continuation));
                } else {
                    // Every position other than 1 returns to the day view; both lists are emptied
                    // before the coroutine starts, so nothing from the previous selection is still
                    // in them when the day load begins.
                    fragment.setFirstLaunch(true);
                    fragment.selectedDayHeartRates.clear();
                    fragment.lineChartLabels.clear();
                    fragment.getBinding().loadingView.setVisibility(0);
                    fragment.getBinding().contentView.setVisibility(8);
                    Guards.launch((CoroutineScope) fragment, (scope, continuation) -> HealthConnectHeartRateFragmentLoadDayKt.loadDay(fragment, continuation));
                }
                return;
            }
            case 5: {
                HeartRateFragment fragment = (HeartRateFragment) this.target;
                int defaultTab = HeartRateFragment.DEFAULT_TAB;
                Guards.checkNotNullParameter("this$0", fragment);
                // Same split as kind 4, with the first-load flag and todayHeartRates in place of
                // the selected-day list.
                if (position == 1) {
                    fragment.setFirstLoad(false);
                    fragment.getBinding().contentView.setVisibility(8);
                    fragment.getBinding().loadingView.setVisibility(0);
                    Guards.launch((CoroutineScope) fragment, (scope, continuation) -> HeartRateFragmentLoadDateKt.loadDate(fragment, continuation));
                } else {
                    fragment.setFirstLoad(true);
                    fragment.todayHeartRates.clear();
                    fragment.lineChartLabels.clear();
                    fragment.getBinding().loadingView.setVisibility(0);
                    fragment.getBinding().contentView.setVisibility(8);
                    Guards.launch((CoroutineScope) fragment, (scope, continuation) -> HeartRateFragmentLoadDayKt.loadDay(fragment, continuation));
                }
                return;
            }
            // Kinds 6, 7, 9, 10, 11, 13, 15 and 16 do no view work here: each captures the
            // selected position into a coroutine launched in the fragment, so the loader sees the
            // position as it was at the moment of selection.
            case 6: {
                BloodGlucoseComparisionFragment fragment = (BloodGlucoseComparisionFragment) this.target;
                int defaultIndex = BloodGlucoseComparisionFragment.DEFAULT_INDEX;
                Guards.checkNotNullParameter("this$0", fragment);
                Guards.launch(fragment, (scope, continuation) -> new BloodGlucoseSelectCoroutine(position, fragment).invoke(continuation));
                return;
            }
            case 7: {
                BloodGlucoseHistoryFragment fragment = (BloodGlucoseHistoryFragment) this.target;
                int defaultIndex = BloodGlucoseHistoryFragment.DEFAULT_INDEX;
                Guards.checkNotNullParameter("this$0", fragment);
                Guards.launch((CoroutineScope) fragment, (scope, continuation) -> new BloodGlucoseHistoryLoader(position, fragment).load(continuation));
                return;
            }
            case 9: {
                BloodGlucoseStatsFragment fragment = (BloodGlucoseStatsFragment) this.target;
                int defaultSelection = BloodGlucoseStatsFragment.DEFAULT_SELECTION;
                Guards.checkNotNullParameter("this$0", fragment);
                Guards.launch((CoroutineScope) fragment, (scope, continuation) -> RangeLabelUpdaterKt.updateRangeLabel(fragment, position, continuation));
                return;
            }
            case 10: {
                BloodPressureAverageFragment fragment = (BloodPressureAverageFragment) this.target;
                int defaultFlag = BloodPressureAverageFragment.DEFAULT_FLAG;
                Guards.checkNotNullParameter("this$0", fragment);
                Guards.launch((CoroutineScope) fragment, (scope, continuation) -> new BloodPressureAverageLoader(position, fragment).load(continuation));
                return;
            }
            case 11: {
                BloodPressureHistoryFragment fragment = (BloodPressureHistoryFragment) this.target;
                int defaultIndex = BloodPressureHistoryFragment.DEFAULT_INDEX;
                Guards.checkNotNullParameter("this$0", fragment);
                Guards.launch((CoroutineScope) fragment, (scope, continuation) -> BloodPressureHistoryLoader2Kt.bloodPressureHistoryLoader2(position, fragment, continuation));
                return;
            }
            case 13: {
                HeartRateComparisionFragment fragment = (HeartRateComparisionFragment) this.target;
                int defaultIndex = HeartRateComparisionFragment.DEFAULT_INDEX;
                Guards.checkNotNullParameter("this$0", fragment);
                Guards.launch((CoroutineScope) fragment, (scope, continuation) -> new HeartRateComparisonLoader(position, fragment).load(continuation));
                return;
            }
            case 14: {
                HeartRateHistoryActivity activity = (HeartRateHistoryActivity) this.target;
                int initialValue = HeartRateHistoryActivity.INITIAL_VALUE;
                Guards.checkNotNullParameter("this$0", activity);
                // Position 0 calls setup on the activity, position 1 swaps in the stats fragment
                // and every other value, such as 2 or -1, swaps in the comparison fragment.
                if (position == 0) {
                    activity.setup();
                } else if (position != 1) {
                    HeartRateComparisionFragment heartRateComparisionFragment = new HeartRateComparisionFragment();
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    Guards.checkNotNullExpressionValue("getSupportFragmentManager(...)", supportFragmentManager);
                    // replace removes whatever fragment the container holds and adds the new one;
                    // commit schedules the change for a later main-thread pass, and it throws
                    // IllegalStateException if the activity's state has already been saved.
                    FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
                    beginTransaction.replace(R.id.heart_rate_history_container, heartRateComparisionFragment);
                    beginTransaction.commit();
                } else {
                    HeartRateStatsFragment heartRateStatsFragment = new HeartRateStatsFragment();
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    Guards.checkNotNullExpressionValue("getSupportFragmentManager(...)", supportFragmentManager);
                    FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
                    beginTransaction.replace(R.id.heart_rate_history_container, heartRateStatsFragment);
                    beginTransaction.commit();
                }
                return;
            }
            case 15: {
                HeartRateHistoryFragment fragment = (HeartRateHistoryFragment) this.target;
                Guards.checkNotNullParameter("this$0", fragment);
                Guards.launch((CoroutineScope) fragment, (scope, continuation) -> HeartRateLabelLoaderKt.heartRateLabelLoader(position, fragment, continuation));
                return;
            }
            case 16: {
                HeartRateStatsFragment fragment = (HeartRateStatsFragment) this.target;
                int defaultFilterIndex = HeartRateStatsFragment.DEFAULT_FILTER_INDEX;
                Guards.checkNotNullParameter("this$0", fragment);
                Guards.launch((CoroutineScope) fragment, (scope, continuation) -> new LastLabelUpdater(position, fragment).invoke(continuation));
                return;
            }
            default:
                // The default maps position 0 to heart rate, 1 to blood pressure and 2 to blood
                // sugar; any other position changes neither the header text nor the child
                // fragment.
                TimelineFragment timelineFragment = (TimelineFragment) this.target;
                int defaultMode = TimelineFragment.DEFAULT_INDEX;
                Guards.checkNotNullParameter("this$0", timelineFragment);
                if (position != 0) {
                    if (position != 1) {
                        if (position == 2) {
                            h_2 binding = timelineFragment.binding;
                            // A binding that has not been set raises through Guards.throwUninitialized before any
                            // view is touched.
                            if (binding == null) {
                                Guards.throwUninitialized("binding");
                                throw null;
                            }
                            ((TextView) binding.o).setText(timelineFragment.getString(R.string.blood_sugar));
                            GlucoseTimelineFragment glucoseTimelineFragment = new GlucoseTimelineFragment();
                            // Going through the parent fragment manager means
                            // R.id.timeline_fragment is looked up in the host that holds the
                            // TimelineFragment, not among the TimelineFragment's own children.
                            FragmentManager fragmentManager = timelineFragment.getParentFragmentManager();
                            Guards.checkNotNull(fragmentManager);
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            transaction.replace(R.id.timeline_fragment, glucoseTimelineFragment);
                            transaction.commit();
                        }
                    } else {
                        h_2 binding = timelineFragment.binding;
                        if (binding == null) {
                            Guards.throwUninitialized("binding");
                            throw null;
                        }
                        ((TextView) binding.o).setText(timelineFragment.getString(R.string.blood_pressure));
                        BloodPressureTimelineFragment bloodPressureTimelineFragment = new BloodPressureTimelineFragment();
                        FragmentManager fragmentManager = timelineFragment.getParentFragmentManager();
                        Guards.checkNotNull(fragmentManager);
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.timeline_fragment, bloodPressureTimelineFragment);
                        transaction.commit();
                    }
                } else {
                    h_2 binding = timelineFragment.binding;
                    if (binding == null) {
                        Guards.throwUninitialized("binding");
                        throw null;
                    }
                    ((TextView) binding.o).setText(timelineFragment.getString(R.string.heart_rate));
                    HeartRateTimelineFragment heartRateTimelineFragment = new HeartRateTimelineFragment();
                    FragmentManager fragmentManager = timelineFragment.getParentFragmentManager();
                    Guards.checkNotNull(fragmentManager);
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.replace(R.id.timeline_fragment, heartRateTimelineFragment);
                    transaction.commit();
                }
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Every Throwable, checked or not, leaves through sneakyThrow unchanged, so IOException
        // from opening the connection or reading the status reaches the caller even though apply
        // declares nothing.
        try {
            switch (this.kind) {
                case 19:
                    b6.d_2 backend = (b6.d_2) this.target;
                    b6.b_2 request = (b6.b_2) obj;
                    // Dereferences the backend, so a null target throws NullPointerException here,
                    // before anything is logged or opened.
                    backend.getClass();
                    URL url = request.a;
                    String str = "Making request to: %s";
                    String requestTag = "TRuntime.".concat("CctTransportBackend");
                    // Level 4 is INFO; the message is only formatted when that level is enabled
                    // for the tag.
                    if (Log.isLoggable(requestTag, 4)) {
                        Log.i(requestTag, String.format(str, url));
                    }
                    // Opening the connection sits outside the try below, so a failure here is not
                    // turned into a 400 or 500 result but propagates.
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.a.openConnection();
                    // The connect timeout is 30000 ms, that is 30 seconds; the read timeout comes
                    // from the backend's g field.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(backend.g);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed automatically; a 301, 302 or 307 comes back to
                    // the caller with its Location instead.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"));
                    // The gzip Content-Encoding matches the GZIPOutputStream the body is written
                    // through; Accept-Encoding asks for a gzip reply, which is unwrapped further
                    // down.
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.c;
                    // The key header is sent only when the request carries a non-null key.
                    if (apiKey != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    try {
                        OutputStream outputStream = httpURLConnection.getOutputStream();
                        try {
                            GZIPOutputStream gzipStream = new GZIPOutputStream(outputStream);
                            try {
                                // backend.a.s serializes request.b through a writer wrapped around
                                // the gzip stream wrapped around the connection's output.
                                backend.a.s(request.b, new BufferedWriter(new OutputStreamWriter(gzipStream)));
                            } catch (Throwable writeError) {
                                try {
                                    gzipStream.close();
                                } catch (Throwable closeError) {
                                    writeError.addSuppressed(closeError);
                                }
                                throw writeError;
                            }
                            // Closing the gzip stream writes its trailer and closes the
                            // connection's output; this must finish before getResponseCode below
                            // reads the reply.
                            gzipStream.close();
                        } catch (Throwable streamError) {
                            if (outputStream != null) {
                                try {
                                    outputStream.close();
                                } catch (Throwable closeError) {
                                    streamError.addSuppressed(closeError);
                                }
                            }
                            throw streamError;
                        }
                        if (outputStream != null) {
                            outputStream.close();
                        }
                    } catch (ConnectException | UnknownHostException connectError) {
                        com.bumptech.glide.c_2.d("CctTransportBackend", "Couldn't open connection, returning with 500", connectError);
                        return new b6.c_2(500, null, 0L);
                    } catch (EncodingException | IOException encodeError) {
                        com.bumptech.glide.c_2.d("CctTransportBackend", "Couldn't encode request, returning with 400", encodeError);
                        return new b6.c_2(400, null, 0L);
                    }
                    // An IOException while reading the status is not caught by the clauses above
                    // and leaves through the outer catch.
                    int responseCode = httpURLConnection.getResponseCode();
                    String str4 = "TRuntime.";
                    String statusTag = str4.concat("CctTransportBackend");
                    if (Log.isLoggable(statusTag, 4)) {
                        Log.i(statusTag, String.format("Status Code: %d", Integer.valueOf(responseCode)));
                    }
                    com.bumptech.glide.c_2.c("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
                    com.bumptech.glide.c_2.c("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
                    // 301, 302 and 307 skip to the redirect result; a 200 has its body parsed; any
                    // other code, for example 503, returns new b6.c_2(503, null, 0L) without
                    // reading a body.
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        if (responseCode != 200) {
                            return new b6.c_2(responseCode, null, 0L);
                        }
                        b6.c_2 response;
                        // try-with-resources closes the raw stream; the gzip wrapper is used only
                        // when Content-Encoding is exactly "gzip", and calling equals on the
                        // literal keeps a missing header from throwing.
                        try (InputStream inputStream = httpURLConnection.getInputStream()) {
                            InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
                            try {
                                // The reader is parsed by c6.n_2.a and its a field becomes the
                                // third value of the result.
                                response = new b6.c_2(responseCode, null, c6.n_2.a(new BufferedReader(new InputStreamReader(responseStream))).a);
                            } catch (Throwable readError) {
                                if (responseStream != null) {
                                    try {
                                        responseStream.close();
                                    } catch (Throwable closeError) {
                                        readError.addSuppressed(closeError);
                                    }
                                }
                                throw readError;
                            }
                            if (responseStream != null) {
                                responseStream.close();
                            }
                        }
                        return response;
                    }
                    // A missing Location header makes the URL constructor throw
                    // MalformedURLException, which propagates.
                    return new b6.c_2(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
                default:
                    // The default kind groups cursor rows into the target map: column 0 is a long
                    // id used as the key and columns 1 and 2 form one entry added to that id's
                    // set. Rows (5,"a","x"), (5,"b","y"), (7,"c","z") give key 5 two entries and
                    // key 7 one.
                    Map map = (Map) this.target;
                    Cursor cursor = (Cursor) obj;
                    a6.b_2 encoding = m_2.r;
                    // Reading starts after the cursor's current position, so a fresh cursor at -1
                    // yields every row; an empty cursor leaves the map unchanged. The cursor is
                    // not closed here.
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        Set set = (Set) map.get(Long.valueOf(id));
                        // Sets already in the map are extended rather than replaced, so rows from
                        // earlier calls stay in place.
                        if (set == null) {
                            set = new HashSet();
                            map.put(Long.valueOf(id), set);
                        }
                        set.add(new j6.l_2(cursor.getString(1), cursor.getString(2)));
                    }
                    return null;
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public final void onActivityResult(Object result) {
        MainActivity activity = (MainActivity) this.target;
        Boolean isGranted = (Boolean) result;
        int initialValue = MainActivity.INITIAL_VALUE;
        Guards.checkNotNullParameter("this$0", activity);
        Guards.checkNotNull(isGranted);
        // Reminders are scheduled only when permission was granted, the SDK level is below 34 and
        // the "reminder_setted" flag is false; because && short-circuits, the flag is not read
        // when permission is denied or the SDK is 34 or higher.
        if (isGranted.booleanValue() && Build.VERSION.SDK_INT < 34 && !app.insights.InsightsFactory.getBoolean("reminder_setted")) {
            activity.scheduleReminders();
        }
    }

    @Override
    public final void c(IInterface iInterface, v8.u_2 completion) throws RemoteException {
        l0.a_2 client = (l0.a_2) this.target;
        client.getClass();
        completion.m(l0.a_2.f((IInterface) iInterface));
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 20:
                j6.d_2 source = (j6.d_2) this.target;
                m_2 eventStore = (m_2) source;
                // The j6.f_2 is built from ((l6.c_2) n).a() minus p.d, so 1000 and 400 give it
                // 600; the Integer that d returns is unboxed and reboxed, which throws
                // NullPointerException if d returns null.
                return Integer.valueOf(((Integer) eventStore.d(new j6.f_2(eventStore, ((l6.c_2) eventStore.n).a() - eventStore.p.d))).intValue());
            case 21:
                m_2 uploadStore = (m_2) ((j_2) this.target).i;
                uploadStore.getClass();
                // Runs a j6.h_2 built with 0 through the store and returns null, so callers get no
                // value from kind 21.
                uploadStore.d(new j6.h_2(uploadStore, 0));
                return null;
            case 22:
                m_2 metricsStore = (m_2) ((j6.c_2) this.target);
                metricsStore.getClass();
                int metricsValue = g6.a_2.e;
                // Kind 22 reads every row of log_event_dropped inside one transaction; the row
                // handler receives the store, the empty map and the builder.
                a5.d_2 builder = new a5.d_2(6);
                HashMap droppedEvents = new HashMap();
                SQLiteDatabase database = metricsStore.a();
                database.beginTransaction();
                try {
                    g6.a_2 metrics = (g6.a_2) m_2.f0(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new h6.b_2(metricsStore, droppedEvents, builder, 4));
                    // The transaction is marked successful only after f0 returns; if f0 throws,
                    // endTransaction in the finally block rolls it back. The return value is
                    // computed before finally runs, so endTransaction always follows it.
                    database.setTransactionSuccessful();
                    return metrics;
                } finally {
                    database.endTransaction();
                }
            default:
                // The default kind passes each item returned by the store's query to scheduler.c's
                // a, with 1 and false; an empty result schedules nothing.
                i6.l_2 scheduler = (i6.l_2) this.target;
                m_2 pendingStore = (m_2) scheduler.b;
                pendingStore.getClass();
                Iterator it = ((Iterable) pendingStore.d(new l0.a_2(7))).iterator();
                while (it.hasNext()) {
                    ((i6.d_2) scheduler.c).a((d6.j_2) it.next(), 1, false);
                }
                return null;
        }
    }

    @Override
    public final void e(final na.c_2 provider) {
        j9.d_2 logger = j9.d_2.a;
        switch (this.kind) {
            // Kind 28 logs the message and then stores provider.get() into the holder's b field;
            // every other kind takes the subscriber branch.
            case 28: {
                j9.b_2 holder = (j9.b_2) this.target;
                holder.getClass();
                logger.c("Crashlytics native component now available.", null);
                holder.b.set((j9.a_2) provider.get());
                return;
            }
            default:
                j9.c_2 subscriber = (j9.c_2) this.target;
                // The subscriber is added to the handler's p set before the task is fetched; the
                // success listener then runs on the handler's o executor with the handler, the
                // task and the subscriber.
                ib.h_2 handler = ((ib.f_2) provider.get()).a("firebase").i;
                ((Set) handler.p).add(subscriber);
                com.google.android.gms.tasks.Task task = ((e_2) handler.m).b();
                task.addOnSuccessListener((Executor) handler.o, new h6.b_2(handler, task, subscriber, 8));
                logger.c("Registering RemoteConfig Rollouts subscriber", null);
                return;
        }
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Kind 8 is glucose, 12 blood pressure, and every other kind reaches the heart rate
        // default.
        switch (this.kind) {
            case 8:
                GlucoseTimelineFragment glucoseFragment = (GlucoseTimelineFragment) this.target;
                int defaultSource = GlucoseTimelineFragment.DEFAULT_SOURCE;
                Guards.checkNotNullParameter("this$0", glucoseFragment);
                Guards.checkNotNullParameter("v", nestedScrollView);
                // Fires only when the scroll offset equals the content height minus the viewport
                // height: with a 2400 px child in an 800 px view it triggers at exactly 1600.
                // getChildAt(0) relies on NestedScrollView holding one direct child.
                if (scrollY == nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight()) {
                    // Kind 8 checks no busy flag, so every scroll event that lands exactly at the
                    // bottom repeats the toast and the load; 0 is the short toast duration.
                    Toast.makeText(glucoseFragment.getActivity(), "Loading more data..please wait", 0).show();
                    // Before the first load a coroutine loads the first page; after it, weekly
                    // buckets for selectedState are loaded directly on this thread.
                    if (glucoseFragment.getFirstLoad()) {
                        Guards.launch((CoroutineScope) glucoseFragment, (scope, continuation) -> GlucoseTimelineLoaderKt.glucoseTimelineLoader(glucoseFragment, continuation));
                    } else {
                        String str = glucoseFragment.selectedState;
                        if (str != null) {
                            glucoseFragment.loadWeeklyBuckets(str);
                        } else {
                            Guards.throwUninitialized("selectedState");
                            throw null;
                        }
                    }
                }
                break;
            case 12:
                BloodPressureTimelineFragment pressureFragment = (BloodPressureTimelineFragment) this.target;
                Guards.checkNotNullParameter("this$0", pressureFragment);
                Guards.checkNotNullParameter("v", nestedScrollView);
                // The refreshing check comes first, so no toast or load starts while one is
                // already running.
                if (!pressureFragment.getRefreshing() && scrollY == nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight()) {
                    Toast.makeText(pressureFragment.getActivity(), "Loading more data..please wait", 0).show();
                    if (pressureFragment.getFirstLoad()) {
                        // The first load runs in a coroutine launched in the fragment, while later
                        // pages are built directly by buildWeeks.
                        Guards.launch((CoroutineScope) pressureFragment, (scope, continuation) -> new StatsRefreshCoroutine(pressureFragment).invoke(continuation));
                    } else {
                        pressureFragment.buildWeeks();
                    }
                }
                break;
            default:
                HeartRateTimelineFragment heartFragment = (HeartRateTimelineFragment) this.target;
                int dayFilterIndex = HeartRateTimelineFragment.DAY_FILTER_INDEX;
                Guards.checkNotNullParameter("this$0", heartFragment);
                Guards.checkNotNullParameter("v", nestedScrollView);
                // The loading flag keeps a second load from starting while one is running; a null
                // selectedState after the first load raises through throwUninitialized.
                if (!heartFragment.getLoading() && scrollY == nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight()) {
                    Toast.makeText(heartFragment.getActivity(), "Loading more data..please wait", 0).show();
                    if (heartFragment.getFirstLoad()) {
                        Guards.launch((CoroutineScope) heartFragment, (scope, continuation) -> StateLoadCoroutineKt.loadSelectedState(heartFragment, continuation));
                    } else {
                        String str3 = heartFragment.selectedState;
                        if (str3 != null) {
                            heartFragment.loadWeeks(str3);
                        } else {
                            Guards.throwUninitialized("selectedState");
                            throw null;
                        }
                    }
                }
                break;
        }
    }

    // Rethrows checked exceptions from apply without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException and the erased cast does nothing, so
        // the original throwable, checked or not, is thrown unchanged; the declared return type
        // lets callers write throw sneakyThrow(error) so the compiler sees that path end.
        throw (T) thrown;
    }
}
