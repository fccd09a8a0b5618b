// Sign-in stand-in (play-services' GoogleSignInOptions.Builder): the given options' scopes plus those added.
package app.signin;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SignInOptionsBuilder {
    public final Set<Scope> scopes;

    public SignInOptionsBuilder(GoogleSignInOptions options) {
        this.scopes = new LinkedHashSet<>(options.scopes);
    }

    public GoogleSignInOptions build() {
        return new GoogleSignInOptions(scopes);
    }
}
