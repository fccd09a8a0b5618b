// Stand-in: Health Connect's ErrorStatus (a message and an ErrorCode), built message first as the copied helper does.
package errors

class ErrorStatus(val errorMessage: String, val errorCode: Int)
