// Stand-in for androidx RecyclerView.Adapter under the obfuscated name that the decompiled row-tap listener
// app.heartrate2.PickerOptionClickListener takes: the real adapter, nothing added.
package u2;

import androidx.recyclerview.widget.RecyclerView;

public abstract class f0_2<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
