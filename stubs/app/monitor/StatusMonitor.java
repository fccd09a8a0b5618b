// Stand-in for Firebase Installations' FirebaseInstallations (not served here), as the merged app.events.DispatchRunnable
// (type 26) names it: update is doRegistrationOrRefresh, which makes the installation id if there is none.
package app.monitor;

import java.util.UUID;

public class StatusMonitor {
    public static final Object LOCK = new Object();
    public String installationId;

    public void update(boolean forceRefresh) {
        synchronized (LOCK) {
            if (installationId == null) {
                installationId = UUID.randomUUID().toString();
            }
        }
    }
}
