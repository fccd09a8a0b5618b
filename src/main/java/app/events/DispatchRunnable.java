/*
 * Packs many unrelated deferred jobs into one Runnable: the int type picks a branch in run, and
 * target is cast to whatever that branch expects, so a type paired with the wrong target fails
 * with ClassCastException. Branches cover activity and view upkeep, chart highlight placement,
 * side-sheet settling, local-database maintenance (index backfill, garbage collection, overlay
 * migration), stream and online-state timers, and rethrowing errors. Type 18 keeps itself going by
 * scheduling a new DispatchRunnable(18) after each pass, and type 19 asks its scheduler for the
 * next run. Any type without its own branch, such as 3, 4 or 13, falls to default and needs a
 * PendingAction target.
 */
package app.events;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.analytics.Guards;
import app.analytics.StreamHolder;
import app.animation.AnimationTask;
import app.animation.TaskListener;
import app.animation.TaskResult;
import app.async.QueueDefaults;
import app.async.TimerKind;
import app.async.WorkQueue;
import app.auth.User;
import app.batch.BatchSource;
import app.chart.range.RangeBarChartData;
import app.chart.range.RangeBarEntry;
import app.chart.range.RangeDataSet;
import app.database.DatabaseCloser;
import app.database.TableTracker;
import app.debuglog.DebugLog;
import app.delay.DelayedTask;
import app.drag.DragHelper;
import app.endicon.ClearIconDelegate;
import app.endicon.DropdownIconDelegate;
import app.exec.ExecutorRef;
import app.gc.GcScheduler;
import app.gcwork.CollectSupplier;
import app.health.ForegroundCallback;
import app.health.ForegroundCallbackProxy;
import app.health.SdkService;
import app.host.CallbackHost;
import app.listeners.CallbackDispatcher;
import app.local.Backfiller;
import app.local.CollectionResults;
import app.local.DocumentCache;
import app.local.DocumentsView;
import app.local.GarbageCollector;
import app.local.IndexManager;
import app.local.MutationQueue;
import app.local.OverlayCache;
import app.local.ReferenceStore;
import app.local.RowHandler;
import app.local.SqlPersistence;
import app.logging.Logger2;
import app.migration.SplashCallback;
import app.monitor.StatusMonitor;
import app.mutation.MutationBatch;
import app.poster.CallbackPoster;
import app.scheduling.BackfillScheduler;
import app.sheet.PrefsBuilder;
import app.state.AppState;
import app.stream.OnlineStateTracker;
import app.stream.RemoteStream;
import app.stream.StreamState;
import app.stream.StreamTask;
import app.supplier.TaskSupplier;
import app.timing.PendingAction;
import app.view.binding.BloodPressureChartBinding;

import com.example.myhealthhub.ui.notifications.BloodPressureAverageFragment;
import com.example.myhealthhub.ui.notifications.BloodPressureHistoryFragment;
import com.example.myhealthhub.ui.rangebarchart.RangeBarChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointD;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.kizitonwose.calendar.view.WeekCalendarView;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.ScheduledFuture;

public final class DispatchRunnable implements Runnable {

    /**
     * Nothing ties type to target's class here; a mismatch shows up only when run casts target.
     */
    public DispatchRunnable(final int type, final Object target) {
        this.type = type;
        this.target = target;
    }

    // Runs the task selected by type against target.
    @Override
    public final void run() {
        switch (type) {
            case 0 -> ((androidx.activity.ComponentActivity) target).invalidateOptionsMenu();
            case 1 -> {
                // Runs the executor's pending runnable once and then clears it. Because clearing
                // comes after the call, a runnable that throws stays pending.
                final FullyDrawnExecutor executor = (FullyDrawnExecutor) target;
                final Runnable runnable = executor.pendingRunnable;
                if (runnable != null) {
                    runnable.run();
                    executor.pendingRunnable = null;
                }
            }
            case 2 -> BloodPressureViewModel.runPending((BloodPressureViewModel) target);
            case 5 -> {
                final ForegroundCallback callback = (ForegroundCallback) target;
                final int a = SdkService.initMarker;
                // Reports the process foreground state to a remote health-SDK callback by a raw
                // binder call. The parcel carries the interface token and then 1 or 0 for
                // foreground, and it is sent as transaction 1 with flag 1, IBinder.FLAG_ONEWAY, so
                // no reply parcel is passed. The parcel is recycled in finally even when transact
                // throws, and a RemoteException is only logged.
                try {
                    final boolean y = AppState.isInForeground();
                    final ForegroundCallbackProxy proxy = (ForegroundCallbackProxy) callback;
                    final Parcel obtain = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("androidx.health.platform.client.impl.sdkservice.IGetIsInForegroundCallback");
                        obtain.writeInt((int) (y ? 1 : 0));
                        proxy.remote.transact(1, obtain, null, 1);
                    } finally {
                        obtain.recycle();
                    }
                } catch (final RemoteException e) {
                    Log.e("a", String.format("HealthDataSdkService#getIsInForeground failed: %s", e.getMessage()));
                }
            }
            case 6 -> {
                final ProcessLifecycleOwner processOwner = (ProcessLifecycleOwner) target;
                Guards.checkParameter("this$0", processOwner);
                // ON_PAUSE is sent only when no activity is resumed; the counters are private to
                // the real ProcessLifecycleOwner, which checks them itself.
                processOwner.dispatchPauseIfNeeded$lifecycle_process_release();
                // ON_STOP needs no started activity and the pause sent, so on this path it never
                // goes out before ON_PAUSE.
                processOwner.dispatchStopIfNeeded$lifecycle_process_release();
            }
            case 7 -> {
                final DatabaseCloser closer = (DatabaseCloser) target;
                // Lock order is closer.lock, then the tracker's monitor. Every observed flag is
                // cleared and needsSync set before close is called, so the tracker is already
                // reset even if close throws. An IOException from close is rethrown unchanged
                // through sneakyThrow, and leaving the synchronized block still releases both
                // locks.
                synchronized (closer.lock) {
                    closer.active = false;
                    final TableTracker tracker = closer.tracker;
                    synchronized (tracker) {
                        Arrays.fill(tracker.observed, false);
                        tracker.needsSync = true;
                    }
                    final Closeable connection = closer.connection;
                    if (connection != null) {
                        try {
                            connection.close();
                        } catch (final IOException e) {
                            throw DispatchRunnable.<RuntimeException>sneakyThrow(e);
                        }
                    }
                }
            }
            case 8 -> {
                final AnimationTask task = (AnimationTask) target;
                // Delivers a finished task's result. A non-null value goes to every success
                // listener; otherwise result.exception goes to every failure listener, and a
                // warning is logged when there are none. Each listener list is copied under the
                // task's lock before iterating, so a listener that changes the lists does not
                // break the loop. A null result delivers nothing.
                final TaskResult result = task.result;
                if (result != null) {
                    final Object value = result.value;
                    if (value != null) {
                        synchronized (task) {
                            final Iterator iterator = new ArrayList(task.successListeners).iterator();
                            while (iterator.hasNext()) {
                                ((TaskListener) iterator.next()).onResult(value);
                            }
                        }
                    } else {
                        final Throwable exception = result.exception;
                        synchronized (task) {
                            final ArrayList list = new ArrayList(task.failureListeners);
                            if (list.isEmpty()) {
                                Logger2.warn("Lottie encountered an error but no failure listener was added:", exception);
                            } else {
                                final Iterator iterator2 = list.iterator();
                                while (iterator2.hasNext()) {
                                    ((TaskListener) iterator2.next()).onResult(exception);
                                }
                            }
                        }
                    }
                }
            }
            case 9 -> {
                // Highlights the last entry of the chart's first data set at its max value,
                // converts that point to pixels on the left axis, and moves upArrow to 60 pixels
                // left of it; with point.x 300, the arrow's x becomes 240. Nothing happens when
                // the chart has no data or the entry lookup returns null. The highlight is applied
                // with callListener false, so the chart's selection listener is not called.
                final BloodPressureAverageFragment bloodPressureAverageFragment = (BloodPressureAverageFragment) target;
                final int defaultFlag = BloodPressureAverageFragment.DEFAULT_FLAG;
                Guards.checkParameter("this$0", bloodPressureAverageFragment);
                final RangeBarChart rangeBarChart = bloodPressureAverageFragment.getBinding().chart2;
                Guards.checkValue("chart2", rangeBarChart);
                final RangeBarChartData rangeBarChartData = (RangeBarChartData) rangeBarChart.getData();
                if (rangeBarChartData != null) {
                    final int lastIndex = rangeBarChartData.getEntryCount() - 1;
                    final RangeBarEntry rangeBarEntry = (RangeBarEntry) ((RangeDataSet) rangeBarChartData.getDataSetByIndex(0)).getEntryForIndex(lastIndex);
                    if (rangeBarEntry != null) {
                        final float max = rangeBarEntry.max;
                        final float xPosition = rangeBarEntry.xPosition;
                        rangeBarChart.highlightValue(new Highlight(xPosition, max, 0), false);
                        final MPPointD point = rangeBarChart.getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(xPosition, rangeBarEntry.max);
                        final StringBuilder sb = new StringBuilder();
                        sb.append("X: ");
                        sb.append(point.x);
                        sb.append(", Y: ");
                        sb.append(point.y);
                        Log.d("HighlightPosition", sb.toString());
                        bloodPressureAverageFragment.getBinding().upArrow.setX((float) point.x - 60);
                    }
                }
            }
            case 10 -> {
                // Same highlight-and-arrow steps as type 9, applied to the history fragment's
                // rangeBarChart and its arrowImageView.
                final BloodPressureHistoryFragment bloodPressureHistoryFragment = (BloodPressureHistoryFragment) target;
                final int defaultIndex = BloodPressureHistoryFragment.DEFAULT_INDEX;
                Guards.checkParameter("this$0", bloodPressureHistoryFragment);
                final RangeBarChart rangeBarChart2 = (RangeBarChart) bloodPressureHistoryFragment.getBinding().rangeBarChart;
                Guards.checkValue("chart2", rangeBarChart2);
                final RangeBarChartData rangeBarChartData2 = (RangeBarChartData) rangeBarChart2.getData();
                if (rangeBarChartData2 != null) {
                    final int lastIndex2 = rangeBarChartData2.getEntryCount() - 1;
                    final RangeBarEntry rangeBarEntry2 = (RangeBarEntry) ((RangeDataSet) rangeBarChartData2.getDataSetByIndex(0)).getEntryForIndex(lastIndex2);
                    if (rangeBarEntry2 != null) {
                        final float max2 = rangeBarEntry2.max;
                        final float xPosition2 = rangeBarEntry2.xPosition;
                        rangeBarChart2.highlightValue(new Highlight(xPosition2, max2, 0), false);
                        final MPPointD point2 = rangeBarChart2.getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(xPosition2, rangeBarEntry2.max);
                        final StringBuilder sb2 = new StringBuilder();
                        sb2.append("X: ");
                        sb2.append(point2.x);
                        sb2.append(", Y: ");
                        sb2.append(point2.y);
                        Log.d("HighlightPosition", sb2.toString());
                        final BloodPressureChartBinding binding = bloodPressureHistoryFragment.getBinding();
                        final float arrowX = (float) point2.x - 60;
                        binding.arrowImageView.setX(arrowX);
                    }
                }
            }
            case 11 -> {
                // Defers the poster's work by one more hop by posting, on the poster's host, a new
                // CallbackDispatcher of type 23 that carries this poster.
                final CallbackPoster poster = (CallbackPoster) target;
                ((CallbackHost) poster.host).post(new CallbackDispatcher(23, poster));
            }
            // Sets the alignment to its current value, which re-runs the setter's work without
            // changing the alignment.
            case 12 -> ((CarouselLayoutManager) target).setCarouselAlignment(((CarouselLayoutManager) target).getCarouselAlignment());
            case 14 -> {
                final PrefsBuilder prefsBuilder = (PrefsBuilder) target;
                // Finishes a posted settle step for the side sheet, clearing posted first. While
                // the drag helper is still settling, settling continues toward targetState. If
                // settling has stopped but the sheet is still in state 2, SideSheetBehavior's
                // settling state, targetState is set directly.
                prefsBuilder.posted = false;
                final DragHelper dragHelper = com.google.android.material.sidesheet.SideSheetAccess.dragHelper((SideSheetBehavior) prefsBuilder.behavior);
                if (dragHelper != null && dragHelper.isSettling()) {
                    prefsBuilder.settleTo(prefsBuilder.targetState);
                } else if (((SideSheetBehavior) prefsBuilder.behavior).getState() == 2) {
                    com.google.android.material.sidesheet.SideSheetAccess.setStateInternal((SideSheetBehavior) prefsBuilder.behavior, prefsBuilder.targetState);
                }
            }
            case 15 -> ((ClearIconDelegate) target).animateIcon(true);
            case 16 -> {
                // Syncs the dropdown icon's checked look with whether the popup is showing, and
                // records that value in popupShowing.
                final DropdownIconDelegate delegate = (DropdownIconDelegate) target;
                final boolean popupShowing = delegate.autoCompleteView.isPopupShowing();
                delegate.setIconChecked(popupShowing);
                delegate.popupShowing = popupShowing;
            }
            case 17 -> ((TextInputLayout) target).getEditText().requestLayout();
            case 18 -> {
                // Runs one index-backfill pass inside a transaction and logs how many documents it
                // wrote. It then schedules a fresh DispatchRunnable(18) on the work queue after
                // Backfiller.delayMs and keeps the returned handle in scheduler.task. The loop
                // repeats for as long as passes finish; an exception in the transaction ends it,
                // because the reschedule is never reached.
                final BackfillScheduler scheduler = (BackfillScheduler) target;
                final String s = "Backfill Indexes";
                final TaskSupplier supplier = new TaskSupplier(3, (Backfiller) scheduler.backfiller);
                final int intValue = (int) ((Backfiller) scheduler.backfiller).persistence.runTransaction(s, supplier);
                final String s2 = "IndexBackfiller";
                final String s3 = "Documents written: %s";
                final Object[] array = { intValue };
                DebugLog.log(1, s2, s3, array);
                scheduler.task = ((WorkQueue) scheduler.queue).schedule(TimerKind.INDEX_BACKFILL, Backfiller.delayMs, new DispatchRunnable(18, scheduler));
            }
            case 19 -> {
                // Runs garbage collection in one transaction, marks the scheduler as having run,
                // and then lets it schedule its next run.
                final GcScheduler gcScheduler = (GcScheduler) target;
                final GarbageCollector collector = (GarbageCollector) gcScheduler.collector;
                final CollectSupplier collectSupplier = new CollectSupplier(collector, 6, (ReferenceStore) gcScheduler.store);
                final CollectionResults results = (CollectionResults) collector.persistence.runTransaction("Collect garbage", collectSupplier);
                gcScheduler.hasRun = true;
                gcScheduler.scheduleNext();
            }
            case 20 -> {
                final SplashCallback splashCallback = (SplashCallback) target;
                // A one-element array lets the row handler set the flag from inside its callback,
                // since a captured local cannot be reassigned.
                final Boolean[] array2 = { Boolean.FALSE };
                ((SqlPersistence) splashCallback.persistence).query("SELECT migration_name FROM data_migrations").forEach(new RowHandler(3, array2));
                // When the flag is set, overlays are rebuilt for every user that has a mutation
                // queue: the keys touched by all of that user's queued batches are gathered, those
                // documents are loaded, and their overlays are recalculated. The BUILD_OVERLAYS
                // row is deleted only after every user is done, so a failure partway leaves the
                // row in place.
                if (array2[0]) {
                    final HashSet set = new HashSet();
                    ((SqlPersistence) splashCallback.persistence).query("SELECT DISTINCT uid FROM mutation_queues").forEach(new RowHandler(4, set));
                    final DocumentCache cache = ((SqlPersistence) splashCallback.persistence).documentCache;
                    for (final String uid : (HashSet<String>) set) {
                        final User user = new User(uid);
                        final SqlPersistence persistence = (SqlPersistence) splashCallback.persistence;
                        final MutationQueue queue = persistence.getMutationQueue(user, persistence.getIndexManager(user));
                        final HashSet set2 = new HashSet();
                        final Iterator iterator3 = ((ArrayList<MutationBatch>) ((BatchSource) queue).getBatches()).iterator();
                        while (iterator3.hasNext()) {
                            set2.addAll(((MutationBatch) iterator3.next()).getKeys());
                        }
                        final OverlayCache overlays = ((SqlPersistence) splashCallback.persistence).getOverlayCache(user);
                        final IndexManager indexManager = ((SqlPersistence) splashCallback.persistence).getIndexManager(user);
                        new DocumentsView(cache, queue, overlays, indexManager).recalculateOverlays(cache.getAll(set2));
                    }
                    ((SqlPersistence) splashCallback.persistence).execute("DELETE FROM data_migrations WHERE migration_name = ?", "BUILD_OVERLAYS");
                }
            }
            case 21 -> {
                // Handles a stream opening: it logs the event tagged with the stream's class name
                // and its identity hash in hex, marks the stream Open, notifies the listener, and
                // starts the check timer. The timer is created only when checkTimer is null, so a
                // repeated open does not schedule a second one.
                final StreamHolder holder = (StreamHolder) target;
                final Object[] args = new Object[1];
                final String simpleName = ((RemoteStream) holder.stream).getClass().getSimpleName();
                args[0] = System.identityHashCode((RemoteStream) holder.stream);
                DebugLog.log(1, simpleName, "(%x) Stream is open", args);
                final RemoteStream stream = (RemoteStream) holder.stream;
                stream.state = StreamState.Open;
                stream.listener.onOpen();
                if (stream.checkTimer == null) {
                    final StreamTask streamTask = new StreamTask(stream, 1);
                    final long delay = RemoteStream.checkDelayMs;
                    stream.checkTimer = stream.queue.schedule(stream.timerKind, delay, streamTask);
                }
            }
            case 22 -> {
                // Fires when the backend gave no answer in time. It clears the timer reference
                // first, requires through Guards.checkState that the tracker is still in state 1,
                // logs a fixed 10-second message, and moves to state 3.
                final OnlineStateTracker tracker = (OnlineStateTracker) target;
                tracker.timer = null;
                Guards.checkState(tracker.state == 1, "Timer should be canceled if we transitioned to a different state.");
                tracker.logStatus(String.format(Locale.ENGLISH, "Backend didn't respond within %d seconds\n", 10));
                tracker.setState(3);
            }
            case 23 -> {
                // Always throws. An OutOfMemoryError is replaced by a new one that carries a hint
                // about query size and has the original as its cause; anything else is wrapped in
                // a RuntimeException.
                final Throwable t3 = (Throwable) target;
                if (t3 instanceof OutOfMemoryError) {
                    final OutOfMemoryError ex = new OutOfMemoryError("Firestore (25.0.0) ran out of memory. Check your queries to make sure they are not loading an excessive amount of data.");
                    ex.initCause(t3);
                    throw ex;
                }
                throw new RuntimeException("Internal error in Cloud Firestore (25.0.0).", t3);
            }
            case 24 -> {
                // Checks that it runs on the work queue's thread, then runs the task only when
                // scheduledFuture is set. markDone is called before the task starts.
                final DelayedTask delayedTask = (DelayedTask) target;
                ((WorkQueue) delayedTask.queue).checkCurrentThread();
                if ((ScheduledFuture) delayedTask.scheduledFuture != null) {
                    delayedTask.markDone();
                    ((Runnable) delayedTask.task).run();
                }
            }
            case 25 -> {
                // Rethrows target, which must be a RuntimeException; any other type fails the cast
                // with ClassCastException instead.
                final ExecutorRef executor = QueueDefaults.executor;
                throw (RuntimeException) target;
            }
            case 26 -> {
                final StatusMonitor monitor = (StatusMonitor) target;
                final Object lock = StatusMonitor.LOCK;
                monitor.update(false);
            }
            // Asks the week calendar's adapter to notify its week scroll listener; the adapter
            // must be a WeekCalendarAdapter or the cast fails.
            case 27 -> ((com.kizitonwose.calendar.view.internal.weekcalendar.WeekCalendarAdapter) ((WeekCalendarView) target).getAdapter()).notifyWeekScrollListenerIfNeeded();
            default -> {
                // Fallback for every type without its own branch: target must be a PendingAction,
                // which is passed to Guards.checkParameter and then executed.
                final PendingAction action = (PendingAction) target;
                Guards.checkParameter("this$0", action);
                action.execute();
            }
        }
    }

    // Rethrows a checked exception without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler demands no throws
        // clause for the checked exception, and the erased cast lets the original exception
        // propagate unchanged. The declared RuntimeException return type only lets callers write
        // throw sneakyThrow(e); the method never returns.
        throw (T) thrown;
    }

    public final int type;

    public final Object target;

}
