package sheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base of the app's picker sheets (age, gender, notes, unit, condition, state, info): a material
 * bottom sheet whose subclasses build their view from the inflater and container alone and wire
 * it once it is created. dismissSheet closes the sheet after a choice was posted.
 */
public abstract class BaseBottomSheet extends BottomSheetDialogFragment {

    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container);

    /** Wires the created view; sheets without controls to wire leave it empty. */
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

    public final void dismissSheet() {
        dismiss();
    }
}
