// Not a stand-in: reaches SideSheetBehavior's package-private getViewDragHelper() and setStateInternal(int) (real library
// members, no public counterpart) for the merged app.events.DispatchRunnable (type 14), a copy of the behavior's own
// settling runnable, once its lines reading the behavior's private fields i and A are pointed here.
package com.google.android.material.sidesheet;

import app.drag.DragHelper;

public final class SideSheetAccess {
    private SideSheetAccess() {
    }

    public static DragHelper dragHelper(SideSheetBehavior<?> behavior) {
        return behavior.getViewDragHelper() == null ? null : new DragHelper(behavior.getViewDragHelper());
    }

    public static void setStateInternal(SideSheetBehavior<?> behavior, int state) {
        behavior.setStateInternal(state);
    }
}
