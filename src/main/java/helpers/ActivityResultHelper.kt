package helpers

import android.app.Activity
import androidx.fragment.app.FragmentManager
import dialogs.ResultDialogs

/** The glucose dashboard's name for what a dashboard does when an add screen returns (ResultDialogs). */
object ActivityResultHelper {
    @JvmStatic
    fun handleActivityResult(fragmentManager: FragmentManager, activity: Activity) = ResultDialogs.show(fragmentManager, activity)
}
