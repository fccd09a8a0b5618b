/*
 * Supplies the SQL and parameter binding for Room to delete or update HeartRateItem rows, both
 * matched on the stored time column. kind 0 selects the DELETE statement, and any other kind
 * selects the full-row UPDATE.
 */
package app.data;

import com.example.myhealthhub.ui.db.HeartRateItem;

import converters.Converters;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * One class serves both statements, and kind picks the statement at each call.
 */
public final class HeartRateItemAdapter extends EntityDeletionOrUpdateAdapter {
    /**
     * 0 selects delete; every other value selects update.
     */
    public final int kind;

    public HeartRateItemAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `HeartRateItem` WHERE `time` = ?";
            default:
                // OR ABORT makes a constraint violation roll back this statement and throw.
                return "UPDATE OR ABORT `HeartRateItem` SET `time` = ?,`heartRate` = ?,`gender` = ?,`age` = ?,`state` = ?,`notes` = ?,`heartState` = ?,`isHeader` = ? WHERE `time` = ?";
        }
    }

    /**
     * Parameter numbers follow the order of the ? marks in createQuery(), so columns added to the SQL need
     * matching indices here.
     */
    public final void bind(SupportSQLiteStatement statement, HeartRateItem value) {
        switch (this.kind) {
            // Delete binds only the time used in WHERE; a time that converts to null binds NULL,
            // and `time` = NULL matches no row.
            case 0:
                Long timestamp = Converters.toTimestamp(value.getTime());
                if (timestamp == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, timestamp);
                }
                return;
            default:
                Long timeOfSet = Converters.toTimestamp(value.getTime());
                if (timeOfSet == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, timeOfSet);
                }
                // heartRate and age are bound as integers, and isHeader is stored as 1 or 0.
                statement.bindLong(2, value.getHeartRate());
                if (value.getGender() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getGender());
                }
                statement.bindLong(4, value.getAge());
                if (value.getState() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getState());
                }
                if (value.getNotes() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getNotes());
                }
                if (value.getHeartState() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getHeartState());
                }
                statement.bindLong(8, value.isHeader ? 1L : 0L);
                // The WHERE time comes from the same getTime() as the SET time, so this update
                // rewrites the other columns but never moves a row to a new time.
                Long timestamp2 = Converters.toTimestamp(value.getTime());
                if (timestamp2 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, timestamp2);
                }
                return;
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 0:
                bind(statement, (HeartRateItem) entity);
                return;
            default:
                bind(statement, (HeartRateItem) entity);
                return;
        }
    }
}
