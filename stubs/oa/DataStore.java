// Stand-in: Firebase Remote Config's config storage as the copied SyncManager receives it (Firebase is not served).
package oa;
public class DataStore {}
