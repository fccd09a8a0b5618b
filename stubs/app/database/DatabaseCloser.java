// Stand-in for the auto-close state of androidx.room's InvalidationTracker (trackerLock, initialized, observedTableTracker
// and cleanupStatement are private in the real library), as the merged app.events.DispatchRunnable (type 7) names it.
package app.database;

import java.io.Closeable;

public class DatabaseCloser {
    public final Object lock = new Object();
    public boolean active;
    public TableTracker tracker = new TableTracker();
    public Closeable connection;
}
