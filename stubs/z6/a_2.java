// Stand-in for androidx.viewbinding's ViewBindings under the name the settings screen calls: g finds a child by id.
package z6;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class a_2 {
    private a_2() {
    }

    public static View g(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
