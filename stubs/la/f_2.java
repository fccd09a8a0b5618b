// Cloud Firestore stand-in: the AsyncQueue worker; a is its lock, b runs a task after the current one (on the main
// looper here).
package la;

import android.os.Handler;
import android.os.Looper;

public final class f_2 {
    public final Object a = new Object();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void b(Runnable task) {
        handler.post(task);
    }
}
