/*
 * Thin instance wrapper around the platform android.window.BackEvent. createBackEvent builds one
 * from touch coordinates, progress and swipe edge, and each getter passes its argument to
 * Guards.checkParameter before reading the matching property. Callers reach it through the shared
 * instance.
 */
package app.events;

import android.window.BackEvent;

import app.analytics.Guards;

public final class BackEventAccessor {

    public final BackEvent createBackEvent(
        final float touchX,
        final float touchY,
        final float progress,
        final int swipeEdge
    ) {
        return new BackEvent(touchX, touchY, progress, swipeEdge);
    }

    public final float getProgress(final BackEvent backEvent) {
        Guards.checkParameter("backEvent", backEvent);
        return backEvent.getProgress();
    }

    public final int getSwipeEdge(final BackEvent backEvent) {
        Guards.checkParameter("backEvent", backEvent);
        return backEvent.getSwipeEdge();
    }

    public final float getTouchX(final BackEvent backEvent) {
        Guards.checkParameter("backEvent", backEvent);
        return backEvent.getTouchX();
    }

    public final float getTouchY(final BackEvent backEvent) {
        Guards.checkParameter("backEvent", backEvent);
        return backEvent.getTouchY();
    }

    /**
     * The class holds no state, so this single object serves every caller.
     */
    public static final BackEventAccessor instance = new BackEventAccessor();

}
