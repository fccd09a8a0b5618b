/*
 * Home ViewModel whose constructor puts a fixed text into a new MutableLiveData.
 */
package app.sync;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class HomeViewModel extends ViewModel {

    public HomeViewModel() {
        new MutableLiveData().setValue("This is home Fragment");
    }
}
