package app.handlers;

import android.view.View;

/** The settings screen's name for SettingsMenuClickListener: the row of the given kind. */
public final class SettingsClickListener implements View.OnClickListener {
    private final SettingsMenuClickListener listener;

    public SettingsClickListener(SettingsFragment host, int kind) {
        this.listener = new SettingsMenuClickListener(host, kind);
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
    }
}
