// Stand-in for an obfuscated Firebase datatransport class (not served here): the EventStore interface, implemented by
// m_2 (app.listeners.CallbackDispatcher) and provided to the scheduler built in app/data/BloodGlucoseDao.get().
package j6;

public interface d_2 {
}
