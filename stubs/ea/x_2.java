// Cloud Firestore stand-in: a QueryListener; a hands the document's fields to the event listener.
package ea;

public final class x_2 {
    public final w_2 query;
    public final d8.l_2 options;
    private final d_2 listener;

    public x_2(w_2 query, d8.l_2 options, d_2 listener) {
        this.query = query;
        this.options = options;
        this.listener = listener;
    }

    public void a(Object fields) {
        listener.accept(fields);
    }
}
