// Cloud Firestore stand-in: AsyncEventListener, hands each event to the listener on the executor until muted.
package ea;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class d_2 implements Consumer<Object> {
    private final Executor executor;
    private final Consumer<Object> listener;
    private volatile boolean muted;

    public d_2(Executor executor, Consumer<Object> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void mute() {
        muted = true;
    }

    @Override
    public void accept(Object event) {
        executor.execute(() -> {
            if (!muted) {
                listener.accept(event);
            }
        });
    }
}
