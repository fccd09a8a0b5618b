// Stand-in for a RecyclerView internal as the merged app.sync.ItemActionDelegate names it (package-private in the real
// library): ViewBoundsCheck.Callback (child start/end edges).
package u2;

public interface n1_2 {
    int b(android.view.View view);

    int c(android.view.View view);
}
