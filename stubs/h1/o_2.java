// Stand-in for an androidx.fragment internal as the merged app.sync.ItemActionDelegate names it (package-private in
// the real library, so it can't be reached from the app): Fragment.AnimationInfo (a: the view animating away,
// b: the animator).
package h1;

public class o_2 {
    public android.view.View a;
    public android.animation.Animator b;
}
