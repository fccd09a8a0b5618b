/*
 * Hosts a timeline screen with a row of chips labelled BPM, BP and BG above a container for one
 * child fragment. onCreateView inflates the layout. onViewCreated binds its three child views,
 * attaches a DayChipAdapter wired to a CallbackDispatcher, and puts a HeartRateTimelineFragment
 * into the container as the first content.
 */
package app.health.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;

import java.util.ArrayList;

import app.analytics.Guards;
import app.data.h_2;
import app.listeners.CallbackDispatcher;
import app.database.AppDatabaseProvider;

public final class TimelineFragment extends Fragment {
    public static final int DEFAULT_INDEX;
    public h_2 binding;
    /**
     * Chip labels in display order, built once per fragment instance and handed to the adapter.
     */
    public final ArrayList timelineLabels;

    static {
        DEFAULT_INDEX = 0;
    }

    public TimelineFragment() {
        this.timelineLabels = AppDatabaseProvider.toArrayList(new String[]{"BPM", "BP", "BG"});
    }

    @Override
    public final View onCreateView(LayoutInflater lf, ViewGroup vg, Bundle savedInstanceState) {
        Guards.checkParameter("inflater", lf);
        com.bumptech.glide.c_2.a(requireContext());
        // The layout is inflated with no parent, so it is not attached here; the fragment system
        // attaches the returned view.
        return lf.inflate(R.layout.timeline_fragment, null);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Guards.checkParameter("view", view);
        // i always holds the id of the view being looked up, so when a lookup returns null the
        // exception at the end names that resource.
        int i = R.id.days_recyclerview;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.days_recyclerview);
        if (recyclerView != null) {
            i = R.id.header_item;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.header_item);
            if (textView != null) {
                i = R.id.timeline_fragment;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.timeline_fragment);
                if (frameLayout != null) {
                    // The root view is cast to LinearLayout, so the layout's root must be one.
                    this.binding = new h_2((LinearLayout) view, recyclerView, textView, frameLayout);
                    requireContext();
                    CallbackDispatcher callback = new CallbackDispatcher(18, this);
                    ArrayList arrayList = this.timelineLabels;
                    DayChipAdapter adapter = new DayChipAdapter(arrayList, callback, 1);
                    adapter.hasSelection = true;
                    h_2 binding = this.binding;
                    if (binding == null) {
                        Guards.throwUninitialized("binding");
                        throw null;
                    }
                    ((RecyclerView) binding.daysRecycler).setAdapter(adapter);
                    // The child fragment replaces whatever sits in R.id.timeline_fragment, and
                    // this runs on every onViewCreated, so a recreated view gets a fresh
                    // HeartRateTimelineFragment.
                    HeartRateTimelineFragment fragment = new HeartRateTimelineFragment();
                    FragmentManager fm = getParentFragmentManager();
                    Guards.checkNotNull(fm);
                    FragmentTransaction transaction = fm.beginTransaction();
                    transaction.replace(R.id.timeline_fragment, fragment);
                    transaction.commit();
                    return;
                }
            }
        }
        String name = view.getResources().getResourceName(i);
        // Reached only when a required child view is missing; the message carries that id's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
