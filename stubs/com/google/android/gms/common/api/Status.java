// Sign-in stand-in (play-services' Status, as the settings screen reads it under its obfuscated names): a status code
// m (0 or less is success) and a resolution o. q is success, s the internal error of a sign-in without a result.
// It replaces the served class: the settings code reads members that the served one doesn't have.
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class Status implements Parcelable {
    public static final Status q = new Status(0, null);
    public static final Status s = new Status(8, null);

    public final int m;
    public final PendingIntent o;

    public Status(int statusCode, PendingIntent resolution) {
        this.m = statusCode;
        this.o = resolution;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(m);
        dest.writeParcelable(o, flags);
    }

    public static final Creator<Status> CREATOR = new Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel in) {
            return new Status(in.readInt(), in.readParcelable(PendingIntent.class.getClassLoader()));
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };
}
