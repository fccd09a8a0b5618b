package app.data;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of timeline_fragment (TimelineFragment), under the obfuscated name that
 * CallbackDispatcher(18) reads: the BPM/BP/BG chips (daysRecycler), the header text of the chosen
 * timeline (o) and the container the timelines are placed in.
 */
public final class h_2 {
    public final LinearLayout root;
    public final RecyclerView daysRecycler;
    public final TextView o;
    public final FrameLayout container;

    public h_2(LinearLayout root, RecyclerView daysRecycler, TextView o, FrameLayout container) {
        this.root = root;
        this.daysRecycler = daysRecycler;
        this.o = o;
        this.container = container;
    }
}
