// Stand-in for Health Connect's IGetIsInForegroundCallback under the name the merged app.events.DispatchRunnable (type 5)
// uses; it is the served androidx.health interface.
package app.health;

import androidx.health.platform.client.impl.sdkservice.IGetIsInForegroundCallback;

public interface ForegroundCallback extends IGetIsInForegroundCallback {
}
