// Stand-in for androidx RecyclerView.ViewHolder under the obfuscated name that decompiled holders
// (manualadd.TimeViewHolder) extend: the real holder, nothing added.
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemHolder extends RecyclerView.ViewHolder {
    public ItemHolder(View itemView) {
        super(itemView);
    }
}
