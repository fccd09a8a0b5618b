// Sign-in stand-in (play-services' GoogleSignInResult): status m and account n.
package p6;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public final class c_2 {
    public final Status m;
    public final GoogleSignInAccount n;

    public c_2(GoogleSignInAccount account, Status status) {
        this.n = account;
        this.m = status;
    }
}
