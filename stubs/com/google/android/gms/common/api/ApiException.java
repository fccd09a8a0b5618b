// Sign-in stand-in (play-services' ApiException over the stand-in Status): a failed call's status.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public final Status status;

    public ApiException(Status status) {
        super(status.m + ": sign-in failed");
        this.status = status;
    }
}
