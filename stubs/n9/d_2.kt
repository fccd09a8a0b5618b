// Stand-in: Firebase Crashlytics' FileLogStore: d() closes it, h() gives the log text, i(msg, time) writes a line.
package n9

interface d_2 {
    fun d()
    fun h(): String?
    fun i(msg: String, timeInMillis: Long)
}
