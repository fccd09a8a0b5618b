// Cloud Firestore stand-in: an ObjectValue, a document's fields.
package ha;

import java.util.Map;

public final class n_2 {
    public final Map<String, Object> fields;

    public n_2(Map<String, Object> fields) {
        this.fields = fields;
    }
}
