/*
 * Records a name and the elapsedRealtime instant of construction; this clock counts from boot and
 * ignores wall-clock changes.
 */
package app.analytics;

import android.os.SystemClock;

public final class SessionTimer {
    public final long startTime;
    public final String name;

    public SessionTimer(TimedComponent owner, String name) {
        this.name = name;
        this.startTime = SystemClock.elapsedRealtime();
    }
}
