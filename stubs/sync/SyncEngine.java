// Stand-in: Cloud Firestore's SyncEngine as the component container holds it (Firebase is not served).
package sync;
public class SyncEngine {}
