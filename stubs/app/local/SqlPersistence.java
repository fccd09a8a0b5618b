// Stand-in for Cloud Firestore's local.SQLitePersistence (Firestore is not served here), as the merged
// app.events.DispatchRunnable names it: queries and transactions on the local database, and the per-user caches.
package app.local;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.auth.User;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class SqlPersistence {
    public final SQLiteDatabase db;
    public final DocumentCache documentCache = new DocumentCache();
    private final Map<User, MutationQueue> mutationQueues = new HashMap<>();
    private final Map<User, OverlayCache> overlayCaches = new HashMap<>();
    private final Map<User, IndexManager> indexManagers = new HashMap<>();

    public SqlPersistence(SQLiteDatabase db) {
        this.db = db;
    }

    /** A query; its rows are read with forEach. */
    public final class Query {
        private final String sql;
        private final Object[] args;

        Query(String sql, Object[] args) {
            this.sql = sql;
            this.args = args;
        }

        public int forEach(Consumer<Cursor> consumer) {
            String[] bindArgs = new String[args.length];
            for (int i = 0; i < args.length; i++) {
                // Firestore binds arguments by type; here each becomes a string, so null binds as
                // the text null.
                bindArgs[i] = String.valueOf(args[i]);
            }
            int rows = 0;
            try (Cursor cursor = db.rawQuery(sql, bindArgs)) {
                while (cursor.moveToNext()) {
                    rows++;
                    consumer.accept(cursor);
                }
            }
            return rows;
        }
    }

    public Query query(String sql, Object... args) {
        return new Query(sql, args);
    }

    public void execute(String sql, Object... args) {
        db.execSQL(sql, args);
    }

    /** Runs the step in one transaction and returns its result. */
    public <T> T runTransaction(String action, Supplier<T> step) {
        db.beginTransaction();
        try {
            T result = step.get();
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * The index manager is ignored, and each user keeps one in-memory queue, where Firestore
     * builds a new one per call.
     */
    public MutationQueue getMutationQueue(User user, IndexManager indexManager) {
        return mutationQueues.computeIfAbsent(user, key -> new MutationQueue());
    }

    public IndexManager getIndexManager(User user) {
        return indexManagers.computeIfAbsent(user, key -> new IndexManager());
    }

    public OverlayCache getOverlayCache(User user) {
        return overlayCaches.computeIfAbsent(user, key -> new OverlayCache());
    }
}
