// Cloud Firestore stand-in: turns a document's fields as the queue delivers them into a DocumentSnapshot of the
// reference and hands it to the listener.
package ca;

import com.google.firebase.firestore.DocumentSnapshot;

import java.util.Map;
import java.util.function.Consumer;

public final class e_2 implements Consumer<Object> {
    private final f_2 reference;
    private final Consumer<Object> listener;

    public e_2(f_2 reference, Consumer<Object> listener) {
        this.reference = reference;
        this.listener = listener;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object fields) {
        listener.accept(new DocumentSnapshot(reference.a.m, (Map<String, Object>) fields));
    }
}
