/*
 * Row holder that only wraps the given view; the constructor does not set its four view fields, so
 * they start as null.
 */
package app.health.history;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


public final class SectionViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout container;
    public RecyclerView recyclerView;
    public TextView subtitle;
    public TextView title;

    public SectionViewHolder(View view) {
        super(view);
    }
}
