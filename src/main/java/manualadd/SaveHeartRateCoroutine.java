package manualadd;

import android.widget.EditText;

import com.example.myhealthhub.ui.db.HeartRateItem;
import com.example.myhealthhub.ui.manual_add.ManualAddActivity;

import coroutines.Continuation;
import app.data.HeartRateRecords;
import database.AppDatabaseProvider;
import functions.Sender;
import insights.InsightsFactory;
import persistence.EntityInserter;
import persistence.RoomDatabase;
import scope.CoroutineScopeOwner;
import suspension.BaseSuspendLambda;
import values.UnitValue;

/**
 * Builds one HeartRateItem from the activity's fields, inserts it and returns the new row id.
 */
public final class SaveHeartRateCoroutine extends BaseSuspendLambda implements Sender {
  public final ManualAddActivity activity;

  public SaveHeartRateCoroutine(ManualAddActivity activity, Continuation continuation) {
    super(2, continuation);
    this.activity = activity;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new SaveHeartRateCoroutine(this.activity, continuation);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((SaveHeartRateCoroutine) create((CoroutineScopeOwner) scope, (Continuation) completion))
        .invokeSuspend(UnitValue.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Rethrows a failure passed in before any row is built.
    InsightsFactory.throwOnFailure(result);
    HeartRateItem heartRateItem = new HeartRateItem();
    heartRateItem.setAge(this.activity.age);
    // parseInt throws on empty or non-numeric text, and nothing here catches it. The input must
    // hold digits before the save is launched.
    heartRateItem.setHeartRate(
        Integer.parseInt(((EditText) this.activity.getBinding().heartRateInput).getText().toString()));
    heartRateItem.setHeartState(this.activity.heartRateStatus);
    heartRateItem.setState(this.activity.activityType);
    heartRateItem.setNotes(this.activity.timeText);
    heartRateItem.setGender(this.activity.gender);
    heartRateItem.setTime(this.activity.time);
    HeartRateRecords records = AppDatabaseProvider.getHeartRateRecords(this.activity.getApplicationContext());
    ((RoomDatabase) records.database).prepareTransaction();
    ((RoomDatabase) records.database).beginTransaction();
    long id;
    try {
      // setTransactionSuccessful is reached only if the insert returns. endTransaction runs in
      // finally, so a throwing insert is not committed.
      id = ((EntityInserter) records.insertAdapter).insertAndReturnId(heartRateItem);
      ((RoomDatabase) records.database).setTransactionSuccessful();
    } finally {
      ((RoomDatabase) records.database).endTransaction();
    }
    // Boxed because invokeSuspend returns Object.
    return new Long(id);
  }
}
