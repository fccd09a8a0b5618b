// Stand-in for an androidx.fragment internal as the merged app.sync.ItemActionDelegate names it (package-private in
// the real library, so it can't be reached from the app): the animation-info part of Fragment (U: mAnimationInfo,
// l(): ensureAnimationInfo). It is not a Fragment: screens use androidx.fragment.app.Fragment.
package h1;

public class q_2 {
    public o_2 U;

    public o_2 l() {
        if (U == null) {
            U = new o_2();
        }
        return U;
    }
}
