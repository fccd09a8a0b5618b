/*
 * Deletes the activity's current heart rate item from the Room database inside a transaction, and
 * returns the count reported by the deletion adapter. create copies the captured activity into a
 * fresh instance for a new continuation. invoke builds that instance and runs invokeSuspend
 * straight away, with Unit as the resumed value. invokeSuspend then does all the database work in
 * one pass, with no suspension point.
 */
package app.heartrate2;

import com.example.myhealthhub.ui.dashboard.EditDeleteHeartRateActivity;
import com.example.myhealthhub.ui.db.HeartRateItem;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import app.data.HeartRateRecords;
import app.database.AppDatabaseProvider;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DeleteHeartRateItemJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<Object>, Object> {
    /**
     * The activity whose getHeartRateItem supplies the row to delete; create passes it on to every
     * new instance.
     */
    public final EditDeleteHeartRateActivity $this_deleteRecord;

    public DeleteHeartRateItemJob(EditDeleteHeartRateActivity editDeleteHeartRateActivity, Continuation<Object> completion) {
        // Arity 2 matches the two parameters of Function2: the scope and the continuation.
        super(2, completion);
        this.$this_deleteRecord = editDeleteHeartRateActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        // The scope argument is not kept; only the activity and the completion carry over to the
        // new instance.
        return (Continuation) new DeleteHeartRateItemJob(this.$this_deleteRecord, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<Object> obj2) {
        // Each invocation gets its own instance from create, so no state is shared between runs.
        DeleteHeartRateItemJob instance = (DeleteHeartRateItemJob) create(obj, obj2);
        return instance.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resumed value holds a failure it is rethrown here, before the database is
        // touched.
        ResultKt.throwOnFailure(obj);
        EditDeleteHeartRateActivity editDeleteHeartRateActivity = this.$this_deleteRecord;
        // The DAO is looked up from the application context on every run rather than held by the
        // job.
        HeartRateRecords dao = AppDatabaseProvider.getHeartRateRecords(editDeleteHeartRateActivity.getApplicationContext());
        // The item is read from the activity when invokeSuspend runs, not when the job is built.
        HeartRateItem heartRateItem = editDeleteHeartRateActivity.getHeartRateItem();
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        ((RoomDatabase) dao.database).beginTransaction();
        // If handle throws, count is never assigned. The exception leaves the method after
        // endTransaction, and no result is returned.
        int count;
        try {
            // setTransactionSuccessful runs only if the adapter call returns normally; endTransaction runs
            // in every case, including when handle throws.
            count = ((EntityDeletionOrUpdateAdapter<HeartRateItem>) dao.deletionAdapter).handle(heartRateItem);
            ((RoomDatabase) dao.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) dao.database).endTransaction();
        }
        // The result is the int returned by handle, boxed as an Integer.
        return Integer.valueOf(count);
    }
}
