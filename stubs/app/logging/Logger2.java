// Stand-in for Lottie's Logger (Lottie is not served here), as the merged app.events.DispatchRunnable names it.
package app.logging;

import android.util.Log;

public final class Logger2 {
    private Logger2() {
    }

    public static void warn(String message, Throwable exception) {
        Log.w("LOTTIE", message, exception);
    }
}
