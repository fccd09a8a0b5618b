// Cloud Firestore stand-in: a Query; a(path) is the query of one document.
package ea;

public final class w_2 {
    public final String path;

    private w_2(String path) {
        this.path = path;
    }

    public static w_2 a(String path) {
        return new w_2(path);
    }
}
