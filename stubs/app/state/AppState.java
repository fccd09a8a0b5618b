// Stand-in for Health Connect's ForegroundStateChecker under the name the merged app.events.DispatchRunnable (type 5)
// uses; it asks the served androidx.health class.
package app.state;

import androidx.health.platform.client.impl.permission.foregroundstate.ForegroundStateChecker;

public final class AppState {
    private AppState() {
    }

    public static boolean isInForeground() {
        return ForegroundStateChecker.isInForeground();
    }
}
