// Cloud Firestore stand-in: SetOptions; b is merge() (a: merge the written fields into the document).
package ca;

public final class v_2 {
    public static final v_2 b = new v_2(true);
    public final boolean a;

    public v_2(boolean merge) {
        this.a = merge;
    }
}
