/*
 * Reports whether the current user is a profile, using UserManager.
 */
package profiles

import android.content.Context
import android.os.UserManager

object ProfileUtils {
	@JvmStatic
	fun isProfileUser(context: Context): Boolean {
		val um = context.getSystemService(Context.USER_SERVICE) as UserManager
		// UserManager.isProfile exists only from API level 30.
		return um.isProfile
	}
}
