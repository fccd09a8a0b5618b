// Stand-in for an obfuscated Firebase datatransport class (not served here): the work scheduler, built by
// app/data/BloodGlucoseDao.get() and asked by app.listeners.CallbackDispatcher to schedule pending events.
package i6;

public class d_2 {
    public d_2() {
    }

    public d_2(android.content.Context context, j6.d_2 eventStore, b_2 settings) {
    }

    /** Schedules the event; a stand-in that does nothing. */
    public void a(d6.j_2 event, int attempt, boolean force) {
    }
}
