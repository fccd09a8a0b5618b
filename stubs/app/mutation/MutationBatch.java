// Stand-in for Cloud Firestore's model.mutation.MutationBatch (Firestore is not served here), as the merged
// app.events.DispatchRunnable names it: the keys of the documents a batch writes.
package app.mutation;

import java.util.LinkedHashSet;
import java.util.Set;

public class MutationBatch {
    private final Set<String> keys = new LinkedHashSet<>();

    public MutationBatch(Set<String> keys) {
        this.keys.addAll(keys);
    }

    public Set<String> getKeys() {
        return keys;
    }
}
