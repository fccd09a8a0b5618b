// Stand-in: connect-client's HealthConnectClientUpsideDownImpl as ReadRecordsCoroutine and
// Third/FourthStepContinuation use it: the platform manager and executor a read goes through, and two of its
// suspend functions in compiled form (argument, continuation), which return the result or COROUTINE_SUSPENDED.
package app.health.connect;

import android.health.connect.HealthConnectManager;
import java.util.concurrent.Executor;
import kotlin.coroutines.Continuation;

public interface ChainRunner {
    HealthConnectManager getHealthConnectManager();
    Executor getExecutor();
    Object runThirdStep(Object argument, Continuation<Object> continuation);
    Object runFourthStep(Object argument, Continuation<Object> continuation);
}
