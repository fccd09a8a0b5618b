// Stand-in for Cloud Firestore's local.DocumentOverlayCache (Firestore is not served here), as the merged
// app.events.DispatchRunnable names it: the local view of each document that pending writes change.
package app.local;

import java.util.HashMap;
import java.util.Map;

public class OverlayCache {
    public final Map<String, Object> overlays = new HashMap<>();
}
