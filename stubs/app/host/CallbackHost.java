// Stand-in for Firebase datatransport's SynchronizationGuard (not served here), as the merged
// app.events.DispatchRunnable (type 11) names it: post runs the critical section (runCriticalSection).
package app.host;

public interface CallbackHost {
    Object post(k6.a_2 criticalSection);
}
