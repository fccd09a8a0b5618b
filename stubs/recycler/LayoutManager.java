// Stand-in: RecyclerView.LayoutManager as the calendar library's copied snap helper names it; the real one.
package recycler;
public abstract class LayoutManager extends androidx.recyclerview.widget.RecyclerView.LayoutManager {}
