// Stand-in: Firebase Remote Config's metadata client as the copied SyncManager receives it (Firebase is not served).
package jb;
public class CallbackHandler {}
