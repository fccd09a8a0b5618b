/*
 * Takes a snapshot of a platform BackEvent at construction by copying touch position, progress and
 * swipe edge through BackEventAccessor.instance into final fields. Later reads need no platform
 * call and the values never change; toString prints all four.
 */
package app.events;

import android.window.BackEvent;

import app.analytics.Guards;

public final class BackEventCompat {

    public BackEventCompat(final BackEvent backEvent) {
        Guards.checkParameter("backEvent", backEvent);
        final BackEventAccessor backEventAccessor = BackEventAccessor.instance;
        final float touchX = backEventAccessor.getTouchX(backEvent);
        final float touchY = backEventAccessor.getTouchY(backEvent);
        final float progress = backEventAccessor.getProgress(backEvent);
        final int swipeEdge = backEventAccessor.getSwipeEdge(backEvent);
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }

    public final float touchX;

    public final float touchY;

    public final float progress;

    public final int swipeEdge;

    @Override
    public final String toString() {
        return "BackEventCompat{touchX=" + touchX + ", touchY=" + touchY + ", progress=" + progress + ", swipeEdge=" + swipeEdge + "}";
    }

}
