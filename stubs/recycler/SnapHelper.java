// Stand-in: RecyclerView's SnapHelper as the calendar library's copied snap helper extends it (the distance to snap a view).
package recycler;
public abstract class SnapHelper {
    public abstract int[] calculateDistanceToFinalSnap(LayoutManager layoutManager, android.view.View targetView);
}
