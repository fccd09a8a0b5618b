// Sign-in stand-in (play-services' Auth): the Google sign-in API.
package app.auth;

import app.api.ApiDescriptor;

public final class AuthApis {
    public static final ApiDescriptor SIGN_IN_API = new ApiDescriptor("Auth.GOOGLE_SIGN_IN_API");

    private AuthApis() {
    }
}
