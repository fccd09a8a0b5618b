package dialogs

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentManager
import app.insights.InsightsFactory
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R

/**
 * What a dashboard does when an add screen returns (request 333/334): the first time, it
 * asks once whether the user wants to rate the app in the Play Store.
 */
object ResultDialogs {
    private const val KEY_ASKED = "rate_dialog_shown"

    @JvmStatic
    fun show(fragmentManager: FragmentManager, activity: Activity) {
        if (activity.isFinishing || activity.isDestroyed || fragmentManager.isStateSaved) return
        if (InsightsFactory.getBoolean(KEY_ASKED)) return
        InsightsFactory.putBoolean(KEY_ASKED, true)
        AlertDialog.Builder(activity)
            .setMessage(R.string.rate_app_message)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val uri = Uri.parse("market://details?id=" + activity.packageName)
                try {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (e: ActivityNotFoundException) {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)))
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
