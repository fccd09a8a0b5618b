// A class that R8 merged under Glide's package: the app's own a(Context), which every screen calls first, and the
// Firebase datatransport Logging helper (TRuntime.* tags; Firebase is not served here), with the members the project calls.
package com.bumptech.glide;

import android.util.Log;

public final class c_2 {
    private c_2() {
    }

    // App code merged into this class by R8 (not datatransport): every screen calls a(context) first,
    // which sets the screen's resources to the app's locale. The app stores no language choice, so
    // that is the device's default locale.
    public static void a(android.content.Context context) {
        if (context == null) {
            return;
        }
        android.content.res.Resources resources = context.getResources();
        android.content.res.Configuration configuration = resources.getConfiguration();
        java.util.Locale locale = java.util.Locale.getDefault();
        if (!locale.equals(configuration.getLocales().get(0))) {
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }

    private static String tag(String tag) {
        return "TRuntime.".concat(tag);
    }

    /** Debug log with one format argument. */
    public static void c(String tag, String format, Object arg) {
        String t = tag(tag);
        if (Log.isLoggable(t, Log.DEBUG)) {
            Log.d(t, String.format(format, arg));
        }
    }

    /** Error log with its cause. */
    public static void d(String tag, String message, Throwable error) {
        String t = tag(tag);
        if (Log.isLoggable(t, Log.ERROR)) {
            Log.e(t, message, error);
        }
    }
}
