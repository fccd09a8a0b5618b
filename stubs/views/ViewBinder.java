// Stand-in name for androidx.viewbinding's ViewBindings.findChildViewById, as MainActivity
// (findChildViewById) and the home tab's app.heartrate2.HomeFragment (findChild) call it; hands on
// to the real one.
package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewBinder {
    private ViewBinder() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChild(View rootView, int id) {
        return findChildViewById(rootView, id);
    }
}
