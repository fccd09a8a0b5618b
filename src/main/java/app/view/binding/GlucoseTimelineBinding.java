/*
 * Binds the timeline screen by finding four children of the root and keeps two extra names for the
 * filter texts. bind looks the views up one after another and stops at the first absent one. Only
 * a full set reaches the private constructor, so every field of a returned binding is set.
 */
package app.view.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;

/**
 * Hand-built view binding of blood_glucose_timeline (GlucoseTimelineFragment): the condition filter
 * (filterLayout with filterTextView, the bottom chip filterBottomTextView that shows and resets the
 * filter), the scroll view that pages in older readings and the list of weeks.
 */
public final class GlucoseTimelineBinding {
    public final NestedScrollView scrollView;
    public final LinearLayout filterLayout;
    public final TextView filterTextView;
    public final TextView filterBottomTextView;
    public final RecyclerView recyclerView;
    /** FilterClickListener's name for filterBottomTextView. */
    public final TextView emptyStateView;
    /** FilterClickListener's name for filterTextView. */
    public final TextView selectedStateText;

    /**
     * Private, so bind is the only way in and its null checks always run first.
     */
    private GlucoseTimelineBinding(NestedScrollView scrollView, LinearLayout filterLayout, TextView filterTextView,
            TextView filterBottomTextView, RecyclerView recyclerView) {
        this.scrollView = scrollView;
        this.filterLayout = filterLayout;
        this.filterTextView = filterTextView;
        this.filterBottomTextView = filterBottomTextView;
        this.recyclerView = recyclerView;
        // The aliases are the same TextView objects, so writes through either name reach one view.
        this.emptyStateView = filterBottomTextView;
        this.selectedStateText = filterTextView;
    }

    public NestedScrollView getRoot() {
        return scrollView;
    }

    public static GlucoseTimelineBinding bind(View rootView) {
        // id is reassigned before each lookup, so when a branch fails it still holds the id not
        // found; a missing filter_item_bottom_timeline leaves id at that value for the exception
        // message.
        int id = R.id.filter_history_layout_timeline;
        LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
        if (filterLayout != null) {
            id = R.id.filter_item_history_timeline;
            TextView filterTextView = ViewBindings.findChildViewById(rootView, id);
            if (filterTextView != null) {
                id = R.id.filter_item_bottom_timeline;
                TextView filterBottomTextView = ViewBindings.findChildViewById(rootView, id);
                if (filterBottomTextView != null) {
                    id = R.id.recycler_view_info;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        // The root itself must be a NestedScrollView; otherwise the cast throws
                        // ClassCastException after all four lookups have succeeded.
                        return new GlucoseTimelineBinding((NestedScrollView) rootView, filterLayout, filterTextView,
                                filterBottomTextView, recyclerView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
