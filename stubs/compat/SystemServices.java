// Stand-in name for androidx.core's ContextCompat.getSystemService, as the merged
// app.bloodglucose.ClickHandler (case 20, the reminders screen) calls it; hands on to the real one.
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class SystemServices {
    private SystemServices() {
    }

    public static <T> T get(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }
}
