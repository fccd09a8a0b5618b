// Stand-in for Cloud Firestore's local.IndexBackfiller (Firestore is not served here), as the merged
// app.events.DispatchRunnable (type 18) names it.
package app.local;

import java.util.concurrent.TimeUnit;

public class Backfiller {
    /** Time between two backfills. */
    public static final long delayMs = TimeUnit.MINUTES.toMillis(1);
    public SqlPersistence persistence;
    public IndexManager indexManager;

    /** Writes the index entries of documents not yet indexed; no field index is configured here, so none is written. */
    public int backfill() {
        return 0;
    }
}
