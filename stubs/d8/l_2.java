// Cloud Firestore stand-in: ListenOptions (include metadata changes m, n; wait for sync o).
package d8;

public final class l_2 {
    public boolean m;
    public boolean n;
    public boolean o;

    public l_2(int unused) {
    }
}
