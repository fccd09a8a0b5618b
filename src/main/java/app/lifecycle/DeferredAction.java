/*
 * One Runnable performs one of several small actions, chosen by kind and applied to an untyped
 * target with one boolean. NetworkStateCallback posts kind 0 to hand connectivity changes to the
 * main thread. Kind 4 reposts itself to repeat a NumberPicker call, and kind 3 reconciles the
 * default data-collection setting with the actual state. The target must match the kind, because
 * each branch casts it without checking.
 */
package app.lifecycle;

import com.shawnlin.numberpicker.NumberPicker;

import ea.ExceptionUtils;

import app.analytics.DataCollectionHandler;
import app.analytics.MeasurementLog;
import app.analytics.MeasurementService;
import app.analytics.ServiceCall;

import zc.PlaybackBridge;
import zc.ReadyCallback;
import zc.SessionState;

public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object target;
    public boolean value;

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        // Starts true and is cleared in kind 3 only when the stored default is null or false.
        boolean defaultEnabled = true;
        switch (kind) {
            case 0:
                NetworkStateCallback callback = (NetworkStateCallback) target;
                boolean connected = this.value;
                // Throws NullPointerException at once if the target is null.
                callback.getClass();
                s4.Utils.assertMainThread();
                com.bumptech.glide.j_2 monitor = (com.bumptech.glide.j_2) callback.target;
                // The previous value is swapped for the new one, and the listener is told only
                // when they differ. A repeated available or lost report is therefore dropped.
                boolean wasConnected = monitor.n;
                monitor.n = connected;
                if (wasConnected != connected) {
                    ((ConnectivityChangeListener) monitor.o).onConnectivityChanged(connected);
                    return;
                }
                return;
            case 1:
                // This branch never completes normally: if fail returns, throw null raises a
                // NullPointerException.
                ExceptionUtils.fail(target);
                throw null;
            case 2:
                ((ServiceCall) target).service.execute();
                return;
            case 3:
                DataCollectionHandler handler = (DataCollectionHandler) target;
                // The effective state is captured before the default changes, so a change can be
                // detected afterwards.
                boolean wasEnabled = ((MeasurementService) handler.service).isDataCollectionEnabled();
                // A null default counts as false.
                boolean previousDefault = ((MeasurementService) handler.service).defaultDataCollection != null && ((MeasurementService) handler.service).defaultDataCollection.booleanValue();
                ((MeasurementService) handler.service).defaultDataCollection = Boolean.valueOf(this.value);
                // Setting the same default again only adds a verbose log entry; the checks below
                // still run.
                if (previousDefault == this.value) {
                    MeasurementLog log = ((MeasurementService) handler.service).log;
                    MeasurementService.checkInitialized(log);
                    Boolean currentValue = Boolean.valueOf(this.value);
                    log.verbose.logWithValue("Default data collection state already set to", currentValue);
                }
                // The handler is notified without a warning only when the effective state changed
                // and now matches the new default, which after the assignment equals value. For
                // example, with value true and the state going from false to true, there is one
                // notification and a return. If the state stays false, the warning logs requested
                // true against actual false and the handler is still notified.
                if (((MeasurementService) handler.service).isDataCollectionEnabled() != wasEnabled) {
                    boolean isEnabled = ((MeasurementService) handler.service).isDataCollectionEnabled();
                    if (((MeasurementService) handler.service).defaultDataCollection == null || !((MeasurementService) handler.service).defaultDataCollection.booleanValue()) {
                        defaultEnabled = false;
                    }
                    if (isEnabled == defaultEnabled) {
                        handler.onDataCollectionChanged();
                        return;
                    }
                }
                MeasurementLog statusLog = ((MeasurementService) handler.service).log;
                MeasurementService.checkInitialized(statusLog);
                Boolean requestedValue = Boolean.valueOf(this.value);
                Boolean actualValue = Boolean.valueOf(wasEnabled);
                statusLog.warning.logWithValues(requestedValue, actualValue, "Default data collection is different than actual status");
                handler.onDataCollectionChanged();
                return;
            case 4:
                NumberPicker numberPicker = (NumberPicker) target;
                boolean increment = this.value;
                rc.ValueFormatter formatter = NumberPicker.Q0;
                // Calls the picker with the flag, then reposts this same runnable with
                // numberPicker.P as the delay. It therefore keeps running until it is removed from
                // the picker's queue.
                numberPicker.a(increment);
                numberPicker.postDelayed(this, numberPicker.P);
                return;
            case 5:
                ((zc.StateRelay) target).target.setState(this.value);
                return;
            case 6:
                ((PlaybackBridge) target).delegate.setActive(this.value);
                return;
            default:
                // Any kind outside 0 to 6 lands here. A true flag marks the session ready and
                // starts its timer only when pendingDelay is positive. The pending mark is cleared
                // whatever the flag.
                if (this.value) {
                    SessionState sessionState = (SessionState) ((ReadyCallback) target).owner;
                    sessionState.ready = true;
                    if (sessionState.pendingDelay > 0) {
                        r8.RestartableTimer timer = sessionState.timer;
                        timer.cancelled = false;
                        timer.start();
                    }
                }
                ((SessionState) ((ReadyCallback) target).owner).pending = false;
                return;
        }
    }

    /**
     * value keeps its default of false here, so the picker is called with false unless the public
     * field is set first.
     */
    public DeferredAction(NumberPicker numberPicker) {
        this.kind = 4;
        this.target = numberPicker;
    }

    /**
     * The parameter named cause is stored as the boolean that each kind consumes.
     */
    public DeferredAction(int kind, Object target, boolean cause) {
        this.kind = kind;
        this.target = target;
        this.value = cause;
    }
}
