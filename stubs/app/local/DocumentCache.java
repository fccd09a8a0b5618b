// Stand-in for Cloud Firestore's local.RemoteDocumentCache (Firestore is not served here), as the merged
// app.events.DispatchRunnable names it: documents by key.
package app.local;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class DocumentCache {
    public final Map<String, Object> documents = new HashMap<>();

    /** The cached documents of the keys; a key with no document maps to null. */
    public Map<String, Object> getAll(Set<String> keys) {
        Map<String, Object> result = new HashMap<>();
        for (String key : keys) {
            result.put(key, documents.get(key));
        }
        return result;
    }
}
