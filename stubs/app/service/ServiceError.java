// Stand-in: Health Connect's ErrorStatus as the copied error mapper reads it (code and message).
package app.service;
public final class ServiceError {
    public final int errorCode;
    public final String errorMessage;
    public ServiceError(int errorCode, String errorMessage) { this.errorCode = errorCode; this.errorMessage = errorMessage; }
}
