// Stand-in: connect-client's ReadRecordsRequest under the name the copied ReadRecordsCoroutine uses (the served class itself).
package app.errors

typealias ReadRequest<T> = androidx.health.connect.client.request.ReadRecordsRequest<T>
