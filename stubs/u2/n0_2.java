// Stand-in for a RecyclerView internal as the merged app.sync.ItemActionDelegate names it (package-private in the real
// library): the LayoutManager the bounds check belongs to.
package u2;

public class n0_2 {
}
