package healthconnect

import androidx.activity.result.ActivityResultCallback
import app.insights.InsightsFactory
import com.jalrorex.healthydiet.activities.HealthConnectActivity

/**
 * Result of HealthConnectActivity's Health Connect permission request. kind 0 is the request made
 * below Android 14 (Health Connect as a separate app), 1 the one made from Android 14 on; both are
 * handled alike. When every permission the screen asks for was granted, Health Connect counts as
 * connected (preference health_connected). The screen closes either way.
 */
class PermissionResultCallback(
    private val activity: HealthConnectActivity,
    val kind: Int,
) : ActivityResultCallback<Set<String>> {
    override fun onActivityResult(granted: Set<String>) {
        if (granted.containsAll(activity.requiredPermissions)) {
            InsightsFactory.putBoolean("health_connected", true)
        }
        activity.finish()
    }
}
