// Cloud Firestore stand-in: UserData.ParseContext, the data being parsed (a) at path b.
package m4;

public final class p_2 {
    public final o9.q0_2 a;
    public final ha.l_2 b;

    public p_2(o9.q0_2 data, ha.l_2 path) {
        this.a = data;
        this.b = path;
    }
}
