/*
 * Works out how far a calendar list must scroll so that a target view's decorated start edge sits
 * at the start edge after padding. Each axis is measured only if the layout manager can scroll
 * along it. Each axis helper is cached and rebuilt only when the layout manager changes.
 */
package app.calendar.view;

import android.view.View;

import app.analytics.Guards;

import recycler.AxisOrientationHelper;
import recycler.LayoutManager;
import recycler.OrientationHelper;
import recycler.SnapHelper;

public final class CalendarSnapHelper extends SnapHelper {
    public AxisOrientationHelper verticalHelper;
    public AxisOrientationHelper horizontalHelper;

    @Override
    public final int[] calculateDistanceToFinalSnap(LayoutManager layoutManager, View view) {
        AxisOrientationHelper horizontal;
        Guards.checkNotNullParameter("layoutManager", layoutManager);
        Guards.checkNotNullParameter("targetView", view);
        int[] distances = new int[2];
        int verticalDistance = 0;
        if (layoutManager.canScrollHorizontally()) {
            OrientationHelper currentHorizontal = this.horizontalHelper;
            // The cached helper is reused only while it belongs to the same layout manager; a
            // different manager gets a fresh helper, with 0 selecting the horizontal axis.
            if (currentHorizontal == null || !Guards.areEqual(currentHorizontal.layoutManager, layoutManager)) {
                this.horizontalHelper = new AxisOrientationHelper(layoutManager, 0);
            }
            AxisOrientationHelper storedHorizontal = this.horizontalHelper;
            if (storedHorizontal != null) {
                horizontal = storedHorizontal;
            } else {
                Guards.throwUninitialized("horizontalHelper");
                throw null;
            }
        } else {
            horizontal = null;
        }
        // For example, a decorated start of 120 with a start padding of 16 gives a scroll of 104;
        // a negative result scrolls back.
        distances[0] = horizontal != null ? horizontal.getDecoratedStart(view) - horizontal.getStartAfterPadding() : 0;
        if (layoutManager.canScrollVertically()) {
            OrientationHelper currentVertical = this.verticalHelper;
            if (currentVertical == null || !Guards.areEqual(currentVertical.layoutManager, layoutManager)) {
                // 1 selects the vertical axis for the new helper.
                this.verticalHelper = new AxisOrientationHelper(layoutManager, 1);
            }
            AxisOrientationHelper storedVertical = this.verticalHelper;
            if (storedVertical != null) {
                AxisOrientationHelper vertical = storedVertical;
                verticalDistance = vertical.getDecoratedStart(view) - vertical.getStartAfterPadding();
            } else {
                Guards.throwUninitialized("verticalHelper");
                throw null;
            }
        }
        // The result is {x, y}, and an axis that cannot scroll stays 0.
        distances[1] = verticalDistance;
        return distances;
    }
}
