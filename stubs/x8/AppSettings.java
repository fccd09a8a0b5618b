// Stand-in: Firebase Remote Config's realtime settings as the copied SyncManager receives them (Firebase is not served).
package x8;
public class AppSettings {}
