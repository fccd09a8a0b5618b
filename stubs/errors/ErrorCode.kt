// Stand-in: Health Connect's error codes under the name the copied helper imports (the served ErrorCode itself).
package errors

typealias ErrorCode = androidx.health.platform.client.error.ErrorCode
