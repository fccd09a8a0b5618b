package dialogs

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentManager

/**
 * What a dashboard does when an add screen returns (request 333/334): after the first saved
 * reading, it asks once whether the user wants to rate the app in the Play Store.
 */
object ResultDialogs {
    private const val KEY_ASKED = "rate_dialog_shown"

    @JvmStatic
    fun show(fragmentManager: FragmentManager, activity: Activity) {
        if (activity.isFinishing || activity.isDestroyed || fragmentManager.isStateSaved) return
        val prefs = activity.getSharedPreferences(activity.packageName + "_preferences", Context.MODE_PRIVATE)
        if (prefs.getBoolean(KEY_ASKED, false)) return
        prefs.edit().putBoolean(KEY_ASKED, true).apply()
        AlertDialog.Builder(activity)
            .setMessage("Enjoying the app? Please rate it.")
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
