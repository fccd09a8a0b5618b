// Cloud Firestore stand-in: a DocumentKey, path m ("users/<id>").
package ha;

public final class i_2 {
    public final String m;

    public i_2(String path) {
        this.m = path;
    }
}
