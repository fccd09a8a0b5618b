// Stand-in for Cloud Firestore's util.Logger (Firestore is not served here), as the merged app.events.DispatchRunnable
// names it. Level 1 is DEBUG.
package app.debuglog;

import android.util.Log;

public final class DebugLog {
    private DebugLog() {
    }

    public static void log(int level, String tag, String format, Object... args) {
        String message = String.format("(25.0.0) [%s]: ", tag) + String.format(format, args);
        if (level <= 1) {
            Log.d("Firestore", message);
        } else {
            Log.w("Firestore", message);
        }
    }
}
