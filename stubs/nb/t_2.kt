// Stand-in: Firebase Sessions' InstallationId (installation id and auth token).
package nb

data class t_2(val fid: String, val authToken: String)
