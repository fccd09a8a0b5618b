/*
 * Writes an edited reading back to the database. invokeSuspend copies age, heart state, state,
 * notes, gender and unit from the activity onto its current item, and parses the value text held
 * in valueInput. Then, in one Room transaction, it updates the row and moves its stored time to
 * the activity's picked time. The result is the number of rows the update touched, boxed as an
 * Integer.
 */
package app.bloodglucose;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import app.analytics.Guards;
import app.data.BloodGlucoseDao;
import com.example.myhealthhub.ui.blood_glucose.EditBloodGlucoseActivity;
import com.example.myhealthhub.ui.db.BloodGlucoseItem;
import app.database.AppDatabaseProvider;
import app.insights.InsightsFactory;

public final class EditBloodGlucoseSaveTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final EditBloodGlucoseActivity activity;

    public final Ref.ObjectRef valueInput;

    public EditBloodGlucoseSaveTask(EditBloodGlucoseActivity activity, Ref.ObjectRef valueInput, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.valueInput = valueInput;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new EditBloodGlucoseSaveTask(this.activity, this.valueInput, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh copy is built through create so each call runs with its own completion, and the
        // copy's invokeSuspend result, the row count, is passed back.
        return ((EditBloodGlucoseSaveTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        InsightsFactory.checkFailure(result);
        BloodGlucoseItem bloodGlucoseItem = this.activity.item;
        Guards.checkNotNull(bloodGlucoseItem);
        bloodGlucoseItem.setAge(this.activity.age);
        BloodGlucoseItem item = this.activity.item;
        Guards.checkNotNull(item);
        // A value that is not numeric text throws NumberFormatException here, before the
        // transaction begins, so no row is written, though age was already set on the in-memory
        // item.
        item.setValue(Float.parseFloat((String) this.valueInput.element));
        BloodGlucoseItem bloodGlucoseItem2 = this.activity.item;
        Guards.checkNotNull(bloodGlucoseItem2);
        bloodGlucoseItem2.setHeartState(this.activity.heartState);
        BloodGlucoseItem bloodGlucoseItem3 = this.activity.item;
        Guards.checkNotNull(bloodGlucoseItem3);
        bloodGlucoseItem3.setState(this.activity.state);
        BloodGlucoseItem bloodGlucoseItem4 = this.activity.item;
        Guards.checkNotNull(bloodGlucoseItem4);
        bloodGlucoseItem4.setNotes(this.activity.notes);
        BloodGlucoseItem bloodGlucoseItem5 = this.activity.item;
        Guards.checkNotNull(bloodGlucoseItem5);
        bloodGlucoseItem5.setGender(this.activity.gender);
        // item2 keeps this reference; its getTime is read after the update handle runs, and then
        // it is overwritten with the picked time.
        BloodGlucoseItem item2 = this.activity.item;
        Guards.checkNotNull(item2);
        BloodGlucoseItem item3 = this.activity.item;
        Guards.checkNotNull(item3);
        item3.setUnit(this.activity.unit);
        BloodGlucoseDao bloodGlucoseDao = AppDatabaseProvider.getDatabase(this.activity.getApplicationContext());
        BloodGlucoseItem bloodGlucoseItem6 = this.activity.item;
        ((RoomDatabase) bloodGlucoseDao.owner).assertNotSuspendingTransaction();
        ((RoomDatabase) bloodGlucoseDao.owner).beginTransaction();
        // The update and the time rewrite commit only if setTransactionSuccessful is reached; an
        // exception in either leaves both undone, since endTransaction in finally then rolls back.
        try {
            // Updates the stored entry inside a transaction
            int i2 = ((EntityDeletionOrUpdateAdapter) bloodGlucoseDao.source).handle(bloodGlucoseItem6);
            // Found by its stored time above, the reading then takes the time that was picked.
            bloodGlucoseDao.updateTime(item2.getTime(), this.activity.time);
            item2.setTime(this.activity.time);
            ((RoomDatabase) bloodGlucoseDao.owner).setTransactionSuccessful();
            // handle returns how many rows matched the item's primary key, so 0 means nothing was
            // updated.
            return new Integer(i2);
        } finally {
            ((RoomDatabase) bloodGlucoseDao.owner).endTransaction();
        }
    }
}
