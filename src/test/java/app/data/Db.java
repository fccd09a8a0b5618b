package app.data;

import androidx.room.RoomDatabase;

import java.util.Date;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

/** Runs DAO work off the main thread, as the save and load tasks do, inside a transaction as the callers do. */
final class Db {
    static <T> T bg(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    static <T> T tx(Object database, Callable<T> work) throws Exception {
        return bg(() -> {
            RoomDatabase db = (RoomDatabase) database;
            db.beginTransaction();
            try {
                T result = work.call();
                db.setTransactionSuccessful();
                return result;
            } finally {
                db.endTransaction();
            }
        });
    }

    /** Each test starts from empty tables: the databases are app-wide singletons. */
    static void clear(Object database) throws Exception {
        bg(() -> {
            ((RoomDatabase) database).clearAllTables();
            return null;
        });
    }

    static Date at(long millis) {
        return new Date(millis);
    }
}
