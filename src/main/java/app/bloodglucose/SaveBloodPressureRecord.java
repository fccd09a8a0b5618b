/*
 * Coroutine body that builds one BloodPressureItem from the manual entry activity's current
 * inputs. It inserts the item through the blood pressure DAO inside a Room transaction and returns
 * the new row id as a Long. invoke builds a fresh copy with the given completion through create,
 * then runs that copy's invokeSuspend directly with Unit.
 */
package app.bloodglucose;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.data.BloodPressureDao;
import com.example.myhealthhub.ui.blood_glucose.BloodPressureManualEntryActivity;
import com.example.myhealthhub.ui.blood_pressure.BloodPressureItem;
import app.database.AppDatabaseProvider;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveBloodPressureRecord extends SuspendLambda implements Function2<CoroutineScope, Continuation<Object>, Object> {
    public final BloodPressureManualEntryActivity activity;

    /** The form saveMeasurement launches: a fresh task with no completion yet. */
    public SaveBloodPressureRecord(BloodPressureManualEntryActivity bloodPressureManualEntryActivity) {
        this(bloodPressureManualEntryActivity, null);
    }

    public SaveBloodPressureRecord(BloodPressureManualEntryActivity bloodPressureManualEntryActivity, Continuation<Object> completion) {
        super(2, completion);
        this.activity = bloodPressureManualEntryActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation) new SaveBloodPressureRecord(this.activity, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<Object> obj2) {
        return ((SaveBloodPressureRecord) (Object) this.create(obj, obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value passed in is a failure result, before any field is read.
        ResultKt.throwOnFailure(obj);
        BloodPressureItem bloodPressureItem = new BloodPressureItem();
        BloodPressureManualEntryActivity owner = this.activity;
        // Values are read when this body runs, not when it was created, so any picker change made
        // before then is included.
        bloodPressureItem.setAge(owner.getAge());
        bloodPressureItem.setSystolic(owner.getBinding().systolicPicker.getValue());
        bloodPressureItem.setDiastolic(owner.getBinding().diastolicPicker.getValue());
        bloodPressureItem.setPulse(owner.getBinding().pulsePicker.getValue());
        bloodPressureItem.setHeartState(owner.getStatusText());
        bloodPressureItem.setState(owner.getStatusText());
        bloodPressureItem.setNotes(owner.getDiastolicText());
        bloodPressureItem.setGender(owner.getGender());
        bloodPressureItem.setTime(owner.getEntryDate());
        // The DAO comes from the application context, and the transaction below runs with no
        // suspension point in between.
        BloodPressureDao dao = AppDatabaseProvider.getBloodPressureDao(owner.getApplicationContext());
        ((RoomDatabase) dao.owner).assertNotSuspendingTransaction();
        ((RoomDatabase) dao.owner).beginTransaction();
        long j;
        // If insertAndReturnId throws, setTransactionSuccessful is skipped, and endTransaction in
        // the finally block rolls the insert back before the exception propagates.
        try {
            j = ((EntityInsertionAdapter<BloodPressureItem>) dao.context).insertAndReturnId(bloodPressureItem);
            ((RoomDatabase) dao.owner).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) dao.owner).endTransaction();
        }
        // Boxed because invokeSuspend returns Object.
        return new Long(j);
    }
}
