// Cloud Firestore stand-in: the queued write of a list of mutations (kind 4); completes the source once written.
package c1;

import java.util.List;

public final class n_2 implements Runnable {
    private final v4.b_2 queue;
    private final List<ia.h_2> mutations;
    private final m7.h_2 source;

    public n_2(v4.b_2 queue, List<ia.h_2> mutations, m7.h_2 source, int kind) {
        this.queue = queue;
        this.mutations = mutations;
        this.source = source;
    }

    @Override
    public void run() {
        for (ia.h_2 mutation : mutations) {
            queue.firestore.write(mutation);
        }
        source.b(null);
    }
}
