// Cloud Firestore stand-in: a queued listen (kind 0) or stop listening (other kinds) of a query listener.
package ea;

public final class o_2 implements Runnable {
    private final v4.b_2 queue;
    private final x_2 listener;
    private final int kind;

    public o_2(v4.b_2 queue, x_2 listener, int kind) {
        this.queue = queue;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            queue.firestore.listen(listener);
        } else {
            queue.firestore.stopListening(listener);
        }
    }
}
