// Stand-in: RecyclerView's OrientationHelper (the layout manager it measures in).
package recycler;
public abstract class OrientationHelper {
    public final LayoutManager layoutManager;
    public OrientationHelper(LayoutManager layoutManager) { this.layoutManager = layoutManager; }
    public abstract int getDecoratedStart(android.view.View view);
    public abstract int getStartAfterPadding();
}
