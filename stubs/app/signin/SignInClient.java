// Sign-in stand-in (play-services' GoogleSignInClient): the context and options its intent is made from. Its
// implementation is 4, the plain sign-in intent, which SignInIntents points at the stand-in SignInActivity.
package app.signin;

import android.app.Activity;
import android.content.Context;

import app.api.ApiDescriptor;
import app.client.ApiOptions;
import app.client.ClientSettings;

public final class SignInClient {
    public final Context context;
    public final ApiOptions apiOptions;

    public SignInClient(Context context, Object activity, ApiDescriptor api, ApiOptions options, ClientSettings settings) {
        this.context = context;
        this.apiOptions = options;
    }

    public int getImplementation() {
        return 4;
    }
}
