/*
 * Saves a manually entered reading. invokeSuspend builds a new BloodGlucoseItem from the
 * activity's getters and the parsed valueInput, and inserts it in a Room transaction. It then
 * records the entered value under the "blood_glucose" preference and finishes the activity; invoke
 * ignores the returned value and gives Unit.
 */
package app.bloodglucose;

import android.content.SharedPreferences;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.data.BloodGlucoseDao;
import com.example.myhealthhub.ui.blood_glucose.ManualAddBloodGlucoseActivity;
import com.example.myhealthhub.ui.db.BloodGlucoseItem;
import app.database.AppDatabaseProvider;
import app.insights.InsightsFactory;

public final class SaveManualGlucoseTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ManualAddBloodGlucoseActivity activity;

    public final String valueInput;

    public SaveManualGlucoseTask(ManualAddBloodGlucoseActivity activity, String valueInput, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.valueInput = valueInput;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new SaveManualGlucoseTask(this.activity, this.valueInput, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveManualGlucoseTask task = (SaveManualGlucoseTask) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        InsightsFactory.checkFailure(result);
        BloodGlucoseItem item = new BloodGlucoseItem();
        item.setAge(this.activity.getAge());
        // Non-numeric text throws NumberFormatException here, before any database work, so nothing
        // is inserted and the activity stays open.
        item.setValue(Float.parseFloat(this.valueInput));
        item.setHeartState(this.activity.getHeartState());
        item.setState(this.activity.getState());
        item.setNotes(this.activity.getNotes());
        item.setGender(this.activity.getGender());
        item.setTime(this.activity.getTime());
        item.setUnit(this.activity.getUnit());

        BloodGlucoseDao bloodGlucoseDao = AppDatabaseProvider.getDatabase(this.activity.getApplicationContext());
        ((RoomDatabase) bloodGlucoseDao.owner).assertNotSuspendingTransaction();
        ((RoomDatabase) bloodGlucoseDao.owner).beginTransaction();
        // If insert throws, endTransaction in finally rolls back, and the exception skips the
        // preference write and finish() below.
        try {
            // Inserts the new entry inside a transaction
            ((EntityInsertionAdapter) bloodGlucoseDao.key).insert(item);
            ((RoomDatabase) bloodGlucoseDao.owner).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) bloodGlucoseDao.owner).endTransaction();
        }
        // The value is parsed a second time and stored as typed, in the item's own unit with no
        // conversion: 5.5 entered in mmol/l is stored as 5.5.
        float value = Float.parseFloat(this.valueInput);
        SharedPreferences preferences = InsightsFactory.preferences();
        SharedPreferences.Editor editor = preferences.edit();
        editor.putFloat("blood_glucose", value);
        // apply writes the preference to disk in the background and reports no failure, so
        // finish() does not wait on it.
        editor.apply();
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
