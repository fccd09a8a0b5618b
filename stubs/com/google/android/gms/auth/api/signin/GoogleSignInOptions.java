// Sign-in stand-in (play-services' GoogleSignInOptions under the names the settings screen reads): w the default
// sign-in options, x the e-mail scope it adds. It replaces the served class, which has neither.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class GoogleSignInOptions implements app.client.ApiOptions {
    public static final GoogleSignInOptions w = new GoogleSignInOptions(Collections.singleton(new Scope("profile")));
    public static final Scope x = new Scope("email");

    public final Set<Scope> scopes;

    public GoogleSignInOptions(Set<Scope> scopes) {
        this.scopes = Collections.unmodifiableSet(new LinkedHashSet<>(scopes));
    }
}
