// Stand-in for a Cloud Firestore transaction step (Firestore is not served here), as the merged
// app.events.DispatchRunnable (type 18) names it: kind 3 runs the index backfill and returns the documents written.
package app.supplier;

import app.local.Backfiller;

import java.util.function.Supplier;

public class TaskSupplier implements Supplier<Object> {
    public final int kind;
    public final Backfiller backfiller;

    public TaskSupplier(int kind, Backfiller backfiller) {
        this.kind = kind;
        this.backfiller = backfiller;
    }

    @Override
    public Object get() {
        return backfiller.backfill();
    }
}
