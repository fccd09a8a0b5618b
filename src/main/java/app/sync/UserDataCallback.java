package app.sync;

import app.functions.Resolver;
import app.handlers.SettingsFragment;

/** Kind 2: the user's copy has been read (syncUserData); the health data stored here is then uploaded to it. */
public final class UserDataCallback implements Resolver {
    public final SettingsFragment fragment;
    public final int kind;
    public final String userId;

    public UserDataCallback(SettingsFragment fragment, int kind, String userId) {
        this.fragment = fragment;
        this.kind = kind;
        this.userId = userId;
    }

    @Override
    public Object resolve(Object snapshot) {
        SettingsFragment.uploadHealthData(fragment, userId);
        return null;
    }
}
