/*
 * Creates a LiveData holding a fixed message on construction. setValue must run on the main
 * thread, so construct the model there.
 */
package app.health.history;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class NotificationsViewModel extends ViewModel {
    public NotificationsViewModel() {
        MutableLiveData liveData = new MutableLiveData();
        liveData.setValue("This is notifications Fragment");
    }
}
