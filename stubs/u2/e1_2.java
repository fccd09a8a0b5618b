// Stand-in for androidx RecyclerView.ViewHolder under the obfuscated name that decompiled holders
// (app.heartrate2.SingleTextViewHolder) extend: the real holder, nothing added.
package u2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class e1_2 extends RecyclerView.ViewHolder {
    public e1_2(View itemView) {
        super(itemView);
    }
}
