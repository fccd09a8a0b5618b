package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Base of screens that build their view from the inflater and container alone and wire it once it
 * is created (BloodPressureAverageFragment).
 */
public abstract class BaseFragment extends Fragment {

    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container);

    /** Wires the created view. */
    public void onViewCreated(View view) {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
    }
}
