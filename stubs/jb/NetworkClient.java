// Stand-in: Firebase Remote Config's fetch handler as the copied SyncManager receives it (Firebase is not served).
package jb;
public class NetworkClient {}
