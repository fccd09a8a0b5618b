// Sign-in stand-in (play-services' GoogleSignInAccount under the names the settings screen reads): id n, display name
// q, photo r. It replaces the served class, which has none of these members.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class GoogleSignInAccount implements Parcelable {
    public final String n;
    public final String q;
    public final Uri r;

    public GoogleSignInAccount(String id, String displayName, Uri photoUrl) {
        this.n = id;
        this.q = displayName;
        this.r = photoUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(n);
        dest.writeString(q);
        dest.writeParcelable(r, flags);
    }

    public static final Creator<GoogleSignInAccount> CREATOR = new Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel in) {
            return new GoogleSignInAccount(in.readString(), in.readString(), in.readParcelable(Uri.class.getClassLoader()));
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };
}
