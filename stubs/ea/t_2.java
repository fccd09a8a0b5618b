// Cloud Firestore stand-in: a ListenerRegistration; remove mutes the listener and queues the stop.
package ea;

public final class t_2 {
    private final v4.b_2 queue;
    private final x_2 listener;
    private final d_2 events;

    public t_2(v4.b_2 queue, x_2 listener, d_2 events) {
        this.queue = queue;
        this.listener = listener;
        this.events = events;
    }

    public void remove() {
        events.mute();
        ((la.f_2) queue.a).b(new o_2(queue, listener, 1));
    }
}
