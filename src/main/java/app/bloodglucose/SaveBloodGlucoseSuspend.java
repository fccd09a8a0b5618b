/*
 * Writes the edited glucose item held by an EditBloodGlucoseActivity back to the Room database
 * inside one transaction and returns the number of updated rows as an Integer.
 */
package app.bloodglucose;

import com.example.myhealthhub.ui.blood_glucose.EditBloodGlucoseActivity;
import com.example.myhealthhub.ui.db.BloodGlucoseItem;

import app.data.BloodGlucoseDao;
import app.database.AppDatabaseProvider;
import app.insights.InsightsFactory;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import kotlin.coroutines.Continuation;

public final class SaveBloodGlucoseSuspend extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final EditBloodGlucoseActivity activity;

    public SaveBloodGlucoseSuspend(EditBloodGlucoseActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object _value, Continuation continuation) {
        return new SaveBloodGlucoseSuspend(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds that fresh instance and starts it at once with Unit as its input.
        return ((SaveBloodGlucoseSuspend) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        InsightsFactory.throwOnFailure(obj);
        BloodGlucoseDao bloodGlucoseDao = AppDatabaseProvider.bloodGlucoseDao(this.activity.getApplicationContext());
        // The item is read when the block runs, so edits made to activity.item before that point
        // are included.
        BloodGlucoseItem bloodGlucoseItem = this.activity.item;
        RoomDatabase roomDatabase = (RoomDatabase) bloodGlucoseDao.owner;
        // Room throws here when called on the main thread, so this block must run on a background
        // dispatcher.
        roomDatabase.assertNotMainThread();
        roomDatabase.beginTransaction();
        try {
            // Updates the row matching the item's primary key; a result of 0 means no row matched.
            int updated = ((EntityDeletionOrUpdateAdapter) bloodGlucoseDao.extra).handle(bloodGlucoseItem);
            roomDatabase.setTransactionSuccessful();
            return new Integer(updated);
        } finally {
            // Without setTransactionSuccessful, endTransaction rolls back, so an exception from
            // handle leaves the table unchanged.
            roomDatabase.endTransaction();
        }
    }
}
