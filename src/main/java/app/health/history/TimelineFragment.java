package app.health.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;

import java.util.ArrayList;

import app.data.HeartRateRecords;
import callbacks.SelectionCallback;
import database.AppDatabaseProvider;

/**
 * Shows the BPM, BP and BG chips and places the heart rate timeline in its container when the view
 * is created.
 */
public final class TimelineFragment extends h1.q_2 {
    public static final int DEFAULT_INDEX;
    public HeartRateRecords binding;
    public final ArrayList timelineLabels;

    static {
        DEFAULT_INDEX = 0;
    }

    public TimelineFragment() {
        this.timelineLabels = AppDatabaseProvider.toArrayList(new String[]{"BPM", "BP", "BG"});
    }

    @Override
    public final View B(LayoutInflater lf, ViewGroup vg) {
        i7.w0_2.m("inflater", lf);
        com.bumptech.glide.c_2.a(P());
        // Inflating with a null parent drops the root's layout parameters from the XML.
        return lf.inflate(R.layout.timeline_fragment, null);
    }

    @Override
    public final void K(View view) {
        i7.w0_2.m("view", view);
        // i holds the id being looked up, so the exception below names the first missing view.
        int i = R.id.days_recyclerview;
        RecyclerView recyclerView = (RecyclerView) z6.a_2.g(view, R.id.days_recyclerview);
        if (recyclerView != null) {
            i = R.id.header_item;
            TextView textView = (TextView) z6.a_2.g(view, R.id.header_item);
            if (textView != null) {
                i = R.id.timeline_fragment;
                FrameLayout frameLayout = (FrameLayout) z6.a_2.g(view, R.id.timeline_fragment);
                if (frameLayout != null) {
                    // binding is assigned here, so the null check below always passes.
                    this.binding = new HeartRateRecords((LinearLayout) view, recyclerView, textView, frameLayout);
                    P();
                    SelectionCallback callback = new SelectionCallback(18, this);
                    ArrayList arrayList = this.timelineLabels;
                    DayChipAdapter adapter = new DayChipAdapter(arrayList, callback, 1);
                    adapter.setLifecycleEnabled = true;
                    HeartRateRecords binding = this.binding;
                    if (binding == null) {
                        i7.w0_2.Q("binding");
                        throw null;
                    }
                    ((RecyclerView) binding.daysRecycler).setAdapter(adapter);
                    HeartRateTimelineFragment fragment = new HeartRateTimelineFragment();
                    h1.k0_2 fm = this.E;
                    i7.w0_2.j(fm);
                    h1.a_2 transaction = new h1.a_2(fm);
                    // The heart rate timeline is placed in the container first, whichever chip is
                    // marked.
                    transaction.j(R.id.timeline_fragment, fragment);
                    transaction.d(false);
                    return;
                }
            }
        }
        String name = view.getResources().getResourceName(i);
        // Thrown when any of the three views is absent from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
