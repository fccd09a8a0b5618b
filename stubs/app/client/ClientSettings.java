// Sign-in stand-in (play-services' GoogleApi.Settings): the looper a client answers on.
package app.client;

import android.os.Looper;

public final class ClientSettings {
    public final Looper looper;

    public ClientSettings(Looper looper) {
        this.looper = looper;
    }
}
