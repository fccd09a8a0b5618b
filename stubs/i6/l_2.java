// Stand-in for an obfuscated Firebase datatransport class (not served here): the work initializer (event store b, scheduler c,
// and the synchronization guard host, an app.host.CallbackHost, that app.events.DispatchRunnable type 11 runs it under).
package i6;

public class l_2 {
    public Object b;
    public Object c;
    public Object host;
}
