/*
 * Inflates fragment_home and hands the view to ActivityHomeBinding, adding only the inflation and
 * a NestedScrollView-typed root.
 */
package databinding;

import android.view.LayoutInflater;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import app.view.binding.ActivityHomeBinding;

import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;

/** View binding of layout fragment_home: the heart rate home screen's views (see ActivityHomeBinding). */
public final class FragmentHomeBinding extends ActivityHomeBinding implements ViewBinding {
    private FragmentHomeBinding(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root's XML layout params are not applied
        // here.
        super(inflater.inflate(R.layout.fragment_home, null, false));
    }

    @Override
    public NestedScrollView getRoot() {
        return root;
    }

    /**
     * This is the only way to create the binding, since the constructor is private.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return new FragmentHomeBinding(inflater);
    }
}
