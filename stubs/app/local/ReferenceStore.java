// Stand-in for Cloud Firestore's local.LocalStore as the garbage collector sees it (Firestore is not served here), named
// by the merged app.events.DispatchRunnable (type 19).
package app.local;

public class ReferenceStore {
}
