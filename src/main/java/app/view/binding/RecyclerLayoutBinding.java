/*
 * Holds a LinearLayout and a RecyclerView that the caller has already found; the constructor only
 * stores the references it is given.
 */
package app.view.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerLayoutBinding {
    public final LinearLayout layout;
    public final RecyclerView recyclerView;
    
    public RecyclerLayoutBinding(LinearLayout layout, RecyclerView recyclerView, int unused) {
        this.layout = layout;
        this.recyclerView = recyclerView;
    }
}
