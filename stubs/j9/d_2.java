// Stand-in for an obfuscated Firebase Crashlytics class (Firebase is not served here): the Crashlytics logger.
package j9;

import android.util.Log;

public final class d_2 {
    public static final d_2 a = new d_2();

    public void c(String message, Throwable error) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message, error);
        }
    }
}
