// Sign-in stand-in (play-services' GoogleApi.Settings.Builder): exception mapper and looper, then build().
package app.clientconfig;

import android.os.Looper;

import app.client.ClientSettings;

public final class SettingsBuilder {
    public Object exceptionMapper;
    public Looper looper;

    public SettingsBuilder(int kind, Object unused) {
    }

    public ClientSettings build() {
        return new ClientSettings(looper);
    }
}
