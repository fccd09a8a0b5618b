// Stand-in: RecyclerView's horizontal (kind 0) and vertical (kind 1) OrientationHelper.
package recycler;
/**
 * Answers only the two measurements its base declares, where RecyclerView's real helpers also give
 * ends, sizes and offsets.
 */
public final class AxisOrientationHelper extends OrientationHelper {
    public final int kind;
    public AxisOrientationHelper(LayoutManager layoutManager, int kind) { super(layoutManager); this.kind = kind; }
    @Override public int getDecoratedStart(android.view.View view) {
        androidx.recyclerview.widget.RecyclerView.LayoutParams params = (androidx.recyclerview.widget.RecyclerView.LayoutParams) view.getLayoutParams();
        return kind == 0 ? layoutManager.getDecoratedLeft(view) - params.leftMargin : layoutManager.getDecoratedTop(view) - params.topMargin;
    }
    @Override public int getStartAfterPadding() { return kind == 0 ? layoutManager.getPaddingLeft() : layoutManager.getPaddingTop(); }
}
