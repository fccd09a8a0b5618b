// Stand-in for androidx.room's InvalidationTracker.ObservedTableTracker state (its trigger flags are private in the real
// library), as the merged app.events.DispatchRunnable (type 7) names it.
package app.database;

public class TableTracker {
    /** One flag per table: whether its triggers are in place. */
    public boolean[] observed = new boolean[0];
    /** Whether the triggers must be synced with the observed tables. */
    public boolean needsSync;
}
