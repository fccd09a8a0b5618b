// Stand-in (issue #15): Cloud Firestore's SyncEngine as the component container holds it (Firebase is not served).
package sync;
public class SyncEngine {}
