/*
 * Binds two views, a RecyclerView and a save_state button, from a view the caller has already
 * inflated. Three static methods look up the recycler under an id that depends on the method, then
 * save_state, and return a binding only if both exist; bindResting and bindRestingLayout use the
 * same ids. A missing view ends in a NullPointerException naming the id that failed.
 */
package app.view.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;

import androidx.viewbinding.ViewBindings;

public final class RecyclerSaveBinding {
    public final RecyclerView recyclerView;
    public final AppCompatButton saveStateButton;
    
    public RecyclerSaveBinding(final RecyclerView recyclerView, final AppCompatButton saveStateButton) {
        this.recyclerView = recyclerView;
        this.saveStateButton = saveStateButton;
    }
    
    public static RecyclerSaveBinding bindResting(final View rootView) {
        int id;
        // Each break jumps past the return to the throw with id still set to the failed lookup;
        // e.g. recycler present but save_state absent leaves id equal to R.id.save_state.
        missingId: {
            id = R.id.resting_recyclerview;
            final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.save_state;
                final AppCompatButton saveStateButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
                if (saveStateButton != null) {
                    // Requires rootView to be a LinearLayout; any other root throws
                    // ClassCastException before the binding is created.
                    final LinearLayout layout = (LinearLayout) rootView;
                    return new RecyclerSaveBinding(recyclerView, saveStateButton);
                }
                break missingId;
            }
            break missingId;
        }
        final String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    public static RecyclerSaveBinding bindMaleFemale(final View rootView) {
        int id;
        missingId: {
            // The recycler id is the only difference from bindResting.
            id = R.id.male_female_recyclerview;
            final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.save_state;
                final AppCompatButton saveStateButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
                if (saveStateButton != null) {
                    final LinearLayout layout = (LinearLayout) rootView;
                    return new RecyclerSaveBinding(recyclerView, saveStateButton);
                }
                break missingId;
            }
            break missingId;
        }
        final String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
    
    /**
     * Bind for layout with resting_recyclerview ID
     */
    public static RecyclerSaveBinding bindRestingLayout(final View rootView) {
        int id;
        // Same two lookups in the same order as bindResting, so both methods succeed or fail on
        // the same views.
        missingId: {
            // Use resting_recyclerview ID for this layout
            id = R.id.resting_recyclerview;
            final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.save_state;
                final AppCompatButton saveStateButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
                if (saveStateButton != null) {
                    final LinearLayout layout = (LinearLayout) rootView;
                    return new RecyclerSaveBinding(recyclerView, saveStateButton);
                }
                break missingId;
            }
            break missingId;
        }
        final String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
