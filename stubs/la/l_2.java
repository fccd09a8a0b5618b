// Cloud Firestore stand-in: Executors; a runs a task at once (DIRECT_EXECUTOR).
package la;

import java.util.concurrent.Executor;

public final class l_2 {
    public static final Executor a = Runnable::run;
}
