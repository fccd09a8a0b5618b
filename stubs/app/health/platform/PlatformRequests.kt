// Stand-in: connect-client's platform request conversion as the copied ReadRecordsCoroutine calls it:
// the ReadRecordsRequestUsingFilters.Builder steps (add a data origin, page token, sort order).
package app.health.platform

import android.health.connect.ReadRecordsRequestUsingFilters
import android.health.connect.datatypes.DataOrigin

object PlatformRequests {
    fun setAllowedPackageNames(builder: ReadRecordsRequestUsingFilters.Builder<*>, origin: DataOrigin) { builder.addDataOrigins(origin) }
    fun setPageToken(builder: ReadRecordsRequestUsingFilters.Builder<*>, pageToken: Long) { builder.setPageToken(pageToken) }
    fun setAscending(builder: ReadRecordsRequestUsingFilters.Builder<*>, ascending: Boolean) { builder.setAscending(ascending) }
}
