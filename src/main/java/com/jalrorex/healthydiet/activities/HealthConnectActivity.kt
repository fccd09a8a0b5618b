/*
 * Connects the app to Health Connect for heart rate, blood pressure and glucose reads. Before
 * Android 14 it first checks that the provider is available and, if not, opens its store listing.
 * Otherwise onCreate registers a permission launcher and starts a main-thread coroutine. That
 * coroutine finishes at once if every permission is held, or launches the request, whose result
 * goes to PermissionResultCallback.
 */
package com.jalrorex.healthydiet.activities

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.PermissionController
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.BloodGlucoseRecord
import androidx.health.connect.client.records.BloodPressureRecord
import androidx.health.connect.client.records.HeartRateRecord
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R
import healthconnect.PermissionResultCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import app.insights.InsightsFactory

class HealthConnectActivity : ComponentActivity(), CoroutineScope {

    /**
     * Parent job of every coroutine launched here; cancelling it in onDestroy stops a permission
     * check still running.
     */
    val scope: Job = Job()

    // Health Connect read permissions this screen asks for
    val requiredPermissions = setOf(
        HealthPermission.getReadPermission(HeartRateRecord::class),
        HealthPermission.getReadPermission(BloodPressureRecord::class),
        HealthPermission.getReadPermission(BloodGlucoseRecord::class),
    )

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Main dispatcher plus scope, so launched blocks run on the UI thread as children of scope.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + scope

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.connect_to_health_connect)
        // Before API 34 Health Connect is a separate provider app, so its SDK status is checked
        // first; newer versions skip this.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val providerPackageName = "com.google.android.apps.healthdata"
            val availabilityStatus = HealthConnectClient.getSdkStatus(this, providerPackageName)
            if (availabilityStatus != HealthConnectClient.SDK_AVAILABLE) {
                val uriString =
                    "market://details?id=$providerPackageName&url=healthconnect%3A%2F%2Fonboarding"
                // Opens the provider's listing in the store app with onboarding extras, then
                // finishes instead of continuing without a client.
                this.startActivity(
                    Intent(Intent.ACTION_VIEW).apply {
                        setPackage("com.android.vending")
                        data = Uri.parse(uriString)
                        putExtra("overlay", true)
                        putExtra("callerId", this@HealthConnectActivity.packageName)
                    },
                )
                finish()
                return
            } else {
                val healthConnectClient = HealthConnectClient.getOrCreate(applicationContext)
                // registerForActivityResult must be called in onCreate, before the activity
                // starts; this path passes INITIAL_STATE (0).
                var permissionLauncher =
                    registerForActivityResult(PermissionController.createRequestPermissionResultContract(), PermissionResultCallback(this, INITIAL_STATE))
                launch {
                    awaitPermissions(healthConnectClient,permissionLauncher)
                }
            }
        } else {
            val healthConnectClient = HealthConnectClient.getOrCreate(applicationContext)
            // Same flow as above, but the callback receives 1 instead of INITIAL_STATE.
            var permissionLauncher =
                registerForActivityResult(PermissionController.createRequestPermissionResultContract(), PermissionResultCallback(this, 1))
            launch {
                awaitPermissions(healthConnectClient,permissionLauncher)
            }
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    /**
     * Suspends to read granted permissions. Only if all three required ones are present does it
     * store the flag and finish; otherwise it shows the system request.
     */
    private suspend fun awaitPermissions(healthConnectClient: HealthConnectClient, permissionLauncher: ActivityResultLauncher<Set<String>>) {
        val granted = healthConnectClient.permissionController.getGrantedPermissions()
        if (granted.containsAll(requiredPermissions)) {
            // Permission already granted
            InsightsFactory.putBoolean("health_connected", true)
            finish()
        } else {
            permissionLauncher.launch(
                requiredPermissions
            )
        }
    }
}
