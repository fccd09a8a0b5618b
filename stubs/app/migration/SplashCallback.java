// Stand-in for Cloud Firestore's SQLiteOverlayMigrationManager (Firestore is not served here), as the merged
// app.events.DispatchRunnable (type 20) names it. Not the app's splash.SplashCallback.
package app.migration;

public class SplashCallback {
    /** The app.local.SqlPersistence. */
    public Object persistence;
}
