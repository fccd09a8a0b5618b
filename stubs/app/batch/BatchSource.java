// Stand-in for the batch listing of Cloud Firestore's MutationQueue (getAllMutationBatches; Firestore is not served
// here), as the merged app.events.DispatchRunnable names it.
package app.batch;

import app.mutation.MutationBatch;

import java.util.List;

public interface BatchSource {
    List<MutationBatch> getBatches();
}
