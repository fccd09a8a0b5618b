// Stand-in for an androidx.fragment internal as the merged app.sync.ItemActionDelegate names it (package-private in
// the real library, so it can't be reached from the app): a special-effects operation cancelled with its signal.
package h1;

public interface f1_2 {
    void a();
}
