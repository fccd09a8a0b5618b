// Stand-in for Cloud Firestore's SQLiteOverlayMigrationManager row callbacks (Firestore is not served here), as the
// merged app.events.DispatchRunnable (type 20) names them. Kind 3 sets the flag when the row names the BUILD_OVERLAYS
// migration; kind 4 collects the uid in column 0.
package app.local;

import android.database.Cursor;

import java.util.Set;
import java.util.function.Consumer;

public class RowHandler implements Consumer<Cursor> {
    public final int kind;
    public final Object target;

    public RowHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Cursor cursor) {
        if (kind == 3) {
            if ("BUILD_OVERLAYS".equals(cursor.getString(0))) {
                ((Boolean[]) target)[0] = Boolean.TRUE;
            }
        } else {
            ((Set<String>) target).add(cursor.getString(0));
        }
    }
}
