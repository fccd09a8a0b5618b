/*
 * Action that, when invoked, asks the held HostActivity to report it is fully drawn and returns
 * null.
 */
package app.events;

import app.functions.Action;

public final class FullyDrawnReporter implements Action {

    public FullyDrawnReporter(final HostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.reportFullyDrawn();
        return null;
    }

    public final HostActivity activity;

}
