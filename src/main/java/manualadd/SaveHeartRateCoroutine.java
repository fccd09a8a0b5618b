/*
 * Coroutine body that builds a HeartRateItem from the current ManualAddActivity inputs and inserts
 * it into the Room database. It resolves to the new row id as a Long. It has no suspension point,
 * so invokeSuspend runs from start to finish in one call.
 */
package manualadd;

import android.widget.EditText;

import com.example.myhealthhub.ui.db.HeartRateItem;
import com.example.myhealthhub.ui.manual_add.ManualAddActivity;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import app.data.HeartRateRecords;
import app.database.AppDatabaseProvider;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveHeartRateCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<Object>, Object> {
  public final ManualAddActivity activity;

  public SaveHeartRateCoroutine(ManualAddActivity activity, Continuation continuation) {
    super(2, continuation);
    this.activity = activity;
  }

  @Override
  public final Continuation create(Object value, Continuation<?> continuation) {
    // Each launch gets a fresh instance bound to the same activity and the new continuation.
    return (Continuation) new SaveHeartRateCoroutine(this.activity, continuation);
  }

  @Override
  public final Object invoke(CoroutineScope scope, Continuation<Object> completion) {
    return ((SaveHeartRateCoroutine) create(scope, completion))
        .invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Rethrows if the coroutine was resumed with a failed result, before any input is read.
    ResultKt.throwOnFailure(result);
    HeartRateItem heartRateItem = new HeartRateItem();
    heartRateItem.setAge(this.activity.getAge());
    // parseInt throws NumberFormatException on empty or non-numeric text, so nothing is inserted
    // in that case.
    heartRateItem.setHeartRate(
        Integer.parseInt(((EditText) this.activity.getBinding().heartRateInput).getText().toString()));
    heartRateItem.setHeartState(this.activity.getHeartRateStatus());
    heartRateItem.setState(this.activity.getActivityType());
    heartRateItem.setNotes(this.activity.getTimeText());
    heartRateItem.setGender(this.activity.getGender());
    heartRateItem.setTime(this.activity.getTime());
    // The blocking transaction below is driven by this holder's database and insertAdapter fields,
    // and assertNotSuspendingTransaction rejects running it inside a suspending transaction.
    HeartRateRecords records = AppDatabaseProvider.getHeartRateRecords(this.activity.getApplicationContext());
    ((RoomDatabase) records.database).assertNotSuspendingTransaction();
    ((RoomDatabase) records.database).beginTransaction();
    long id;
    // The insert commits only after setTransactionSuccessful; if insertAndReturnId throws, the
    // finally block ends the transaction unmarked and Room rolls it back.
    try {
      id = ((EntityInsertionAdapter<HeartRateItem>) records.insertAdapter).insertAndReturnId(heartRateItem);
      ((RoomDatabase) records.database).setTransactionSuccessful();
    } finally {
      ((RoomDatabase) records.database).endTransaction();
    }
    // Boxed because the coroutine's result type is Object.
    return Long.valueOf(id);
  }
}
