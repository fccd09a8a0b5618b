/*
 * Builds and shows a non-cancelable dialog over an EditDeleteHeartRateActivity from the
 * delete_record layout. invoke creates a fresh instance, runs invokeSuspend at once and returns
 * Unit. invokeSuspend inflates the layout, wires three clickable views, then shows the dialog.
 * Because it creates and shows a dialog, it has to run on the main thread.
 */
package app.heartrate2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.example.myhealthhub.ui.dashboard.EditDeleteHeartRateActivity;
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;

import app.bloodglucose.DialogActionClickListener;
import app.bloodglucose.DialogDismissClickListener;

public final class ShowDeleteDialogJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<Object>, Object> {
    /**
     * The activity is both the dialog's context and the object handed to the confirm listener.
     */
    public final EditDeleteHeartRateActivity $this_showDeleteDialog;

    public ShowDeleteDialogJob(EditDeleteHeartRateActivity editDeleteHeartRateActivity, Continuation<Object> completion) {
        super(2, completion);
        this.$this_showDeleteDialog = editDeleteHeartRateActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return (Continuation) new ShowDeleteDialogJob(this.$this_showDeleteDialog, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<Object> obj2) {
        ShowDeleteDialogJob instance = (ShowDeleteDialogJob) create(obj, obj2);
        Unit unit = Unit.INSTANCE;
        // The return value of invokeSuspend is dropped; invoke always returns Unit.
        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before any view is created.
        ResultKt.throwOnFailure(obj);
        int i = EditDeleteHeartRateActivity.INITIAL_VALUE;
        EditDeleteHeartRateActivity editDeleteHeartRateActivity = this.$this_showDeleteDialog;
        editDeleteHeartRateActivity.getClass();
        AlertDialog.Builder builder = new AlertDialog.Builder(editDeleteHeartRateActivity);
        // With a null root, the layout params of the layout's root element are dropped, and the
        // dialog supplies the frame.
        View inflate = LayoutInflater.from(editDeleteHeartRateActivity).inflate(R.layout.delete_record, null);
        // A non-cancelable dialog is not closed by the back key or by touches outside it, so it
        // closes only through code such as the listeners below.
        builder.setCancelable(false);
        builder.setView(inflate);
        AlertDialog create = builder.create();
        // The request_permission view gets the action listener, with the dialog, the constant 2
        // and the activity. The open_settings and close views get dismiss listeners with the
        // constants 4 and 5.
        inflate.findViewById(R.id.request_permission).setOnClickListener(new DialogActionClickListener(create, 2, editDeleteHeartRateActivity));
        inflate.findViewById(R.id.open_settings).setOnClickListener(new DialogDismissClickListener(create, 4));
        ((ImageView) inflate.findViewById(R.id.close)).setOnClickListener(new DialogDismissClickListener(create, 5));
        // All listeners are attached before show, so the dialog responds as soon as it appears.
        create.show();
        return Unit.INSTANCE;
    }
}
