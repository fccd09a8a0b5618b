package app.sync;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.u0_2;

/**
 * Declares no fields, so instances carry no state.
 */
public final class HomeViewModel extends u0_2 {

    public HomeViewModel() {
        new b0_2().h("This is home Fragment");
    }
}
