// Stand-in for Cloud Firestore's local.MutationQueue (Firestore is not served here), as the merged
// app.events.DispatchRunnable names it: a user's queued write batches.
package app.local;

import app.batch.BatchSource;
import app.mutation.MutationBatch;

import java.util.ArrayList;
import java.util.List;

public class MutationQueue implements BatchSource {
    public final List<MutationBatch> batches = new ArrayList<>();

    @Override
    public List<MutationBatch> getBatches() {
        return new ArrayList<>(batches);
    }
}
