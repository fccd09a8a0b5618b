// Stand-in for Firebase datatransport's WorkInitializer under the name the merged app.events.DispatchRunnable (type 11)
// uses; the stand-in itself is i6.l_2 (app.listeners.CallbackDispatcher's default d() branch casts the poster to it).
package app.poster;

public class CallbackPoster extends i6.l_2 {
}
