package app.bloodglucose;

import com.example.myhealthhub.ui.blood_glucose.EditBloodGlucoseActivity;
import com.example.myhealthhub.ui.db.BloodGlucoseItem;

import app.data.BloodGlucoseDao;
import app.database.AppDatabaseProvider;
import app.insights.InsightsFactory;
import core.UnitValue;
import coroutines.SuspendBlock;
import functions.Sender;
import scope.CoroutineScopeOwner;
import storage.LocalDatabase;
import storage.RowUpdater;
import suspension.ContinuationRef;

/**
 * Coroutine body that writes the activity's current item back through the DAO in one transaction.
 * Its result is the update count as an Integer.
 */
public final class SaveBloodGlucoseSuspend extends SuspendBlock
        implements Sender {
    public final EditBloodGlucoseActivity activity;

    public SaveBloodGlucoseSuspend(EditBloodGlucoseActivity activity, ContinuationRef continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final ContinuationRef create(Object _value, ContinuationRef continuation) {
        return new SaveBloodGlucoseSuspend(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveBloodGlucoseSuspend) create((CoroutineScopeOwner) obj, (ContinuationRef) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in on resume is rethrown before any database work.
        InsightsFactory.throwOnFailure(obj);
        BloodGlucoseDao bloodGlucoseDao = AppDatabaseProvider.bloodGlucoseDao(this.activity.getApplicationContext());
        BloodGlucoseItem bloodGlucoseItem = this.activity.item;
        LocalDatabase roomDatabase = (LocalDatabase) bloodGlucoseDao.owner;
        // This must run off the main thread, so it is launched on a background dispatcher.
        roomDatabase.checkNotMainThread();
        roomDatabase.beginTransaction();
        try {
            int updated = ((RowUpdater) bloodGlucoseDao.extra).update(bloodGlucoseItem);
            // This is reached only if update returns. If update throws, endTransaction runs
            // without success being marked, and the change is not kept.
            roomDatabase.setTransactionSuccessful();
            return new Integer(updated);
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
