// Stand-in: androidx.profileinstaller's DiagnosticsCallback as the merged helper implements it.
package profile

interface InstallResultCallback {
    fun onProfileCompressed()
    fun onResultReceived(code: Int, data: Any?)
}
