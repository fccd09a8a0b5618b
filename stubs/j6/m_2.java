// Stand-in for an obfuscated Firebase datatransport class (not served here): SQLiteEventStore, with the members the merged
// app.listeners.CallbackDispatcher calls.
package j6;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class m_2 implements d_2, c_2 {
    public static final a6.b_2 r = new a6.b_2("proto");
    /** The clock (l6.c_2). */
    public Object n;
    public Config p;
    public SQLiteDatabase database;

    /** The store's settings; d is the event time-to-live in milliseconds. */
    public static final class Config {
        public long d;
    }

    public SQLiteDatabase a() {
        return database;
    }

    /** Runs the step in a transaction on the database. */
    public Object d(Object step) {
        SQLiteDatabase db = a();
        db.beginTransaction();
        try {
            Object result = ((k_2) step).apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** Folds the cursor with the step and closes it. */
    public static Object f0(Cursor cursor, k_2 step) {
        try {
            return step.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
