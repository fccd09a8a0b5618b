// Sign-in stand-in (play-services' sign-in intent helper): the intent that starts the stand-in SignInActivity.
package app.intents;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import app.signin.SignInActivity;

public final class SignInIntents {
    public static final SignInIntents LOG = new SignInIntents();

    public void debug(String message, Object... args) {
        Log.d("SignInIntents", message);
    }

    /**
     * Ignores the options; the real helper puts them in the intent.
     */
    public static Intent createIntent(Context context, GoogleSignInOptions options) {
        return new Intent(context, SignInActivity.class).setAction("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }
}
