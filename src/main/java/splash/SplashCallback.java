package splash;

import android.app.Activity;

import androidx.core.splashscreen.SplashScreen;

/**
 * The splash screen's keep-on-screen condition. Kind 1 (SplashActivity): the splash stays until
 * the activity has started the first screen and finished itself.
 */
public final class SplashCallback implements SplashScreen.KeepOnScreenCondition {
    public final int kind;
    public final Activity activity;

    public SplashCallback(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public boolean shouldKeepOnScreen() {
        return !activity.isFinishing();
    }
}
