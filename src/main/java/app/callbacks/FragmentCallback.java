/*
 * Shows a short toast with the settings_synced message when resolved; it ignores the resolved
 * value and always returns null.
 */
package app.callbacks;

import android.widget.Toast;

import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;

import app.functions.Resolver;
import app.handlers.SettingsFragment;

/** Kind 5: the health data's upload is done; the settings screen says so. */
public final class FragmentCallback implements Resolver {
    public final int kind;
    public final SettingsFragment fragment;

    public FragmentCallback(int kind, SettingsFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object resolve(Object value) {
        // The context is null once the fragment is detached; the toast is then skipped rather than
        // given a null context.
        if (fragment.getContext() != null) {
            Toast.makeText(fragment.getContext(), R.string.settings_synced, Toast.LENGTH_SHORT).show();
        }
        return null;
    }
}
