/*
 * Collects a context's ActivityManager and display metrics. It keeps a memory multiplier of 1,
 * which drops to 0 on devices the system reports as low-RAM.
 */
package app.cache;

import android.app.ActivityManager;
import android.content.Context;

import app.util2.ValueHolder;

public final class MemorySizeCalculator {
    public final Context context;
    public final ValueHolder sizeCalculator;
    public final ActivityManager activityManager;
    public float multiplier = 1.0f;

    public MemorySizeCalculator(Context context) {
        this.context = context;
        // The "activity" service is the ActivityManager, which the low-RAM check below needs.
        this.activityManager = (ActivityManager) context.getSystemService("activity");
        this.sizeCalculator = new ValueHolder(17, context.getResources().getDisplayMetrics());
        
        // Handle low memory devices
        if (activityManager.isLowRamDevice()) {
            this.multiplier = 0.0f;
        }
    }
}
