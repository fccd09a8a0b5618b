/*
 * Binds a BloodGlucoseItem to whichever statement Room compiles from createQuery. The instance
 * must keep one mode for both calls, because bindEntity fills exactly the placeholders of that
 * mode's SQL. Room compiles the SQL and then calls bind once for each entity it receives. The
 * reading's time, converted by Converters.toTimestamp, is bound both as a SET value and as the
 * WHERE key.
 */
package app.data;

import com.example.myhealthhub.ui.db.BloodGlucoseItem;

import converters.Converters;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

/** Deletes (mode 0) or updates (any other mode) a stored blood glucose reading, keyed by its time. */
public final class BloodGlucoseModifyAdapter extends EntityDeletionOrUpdateAdapter {
    /**
     * Set once in the constructor and read by createQuery and bindEntity; 0 selects delete, and
     * every other value, negatives included, selects update.
     */
    public final int mode;

    public BloodGlucoseModifyAdapter(final RoomDatabase database, final int mode) {
        super(database);
        this.mode = mode;
    }

    @Override
    public final String createQuery() {
        switch (this.mode) {
            case 0: {
                return "DELETE FROM `BloodGlucoseItem` WHERE `time` = ?";
            }
            default: {
                // Nine placeholders: the eight SET columns in this order, then the WHERE time. OR
                // ABORT makes SQLite undo this statement's changes on a constraint failure.
                return "UPDATE OR ABORT `BloodGlucoseItem` SET `time` = ?,`value` = ?,`gender` = ?,`age` = ?,`state` = ?,`notes` = ?,`heartState` = ?,`unit` = ? WHERE `time` = ?";
            }
        }
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement, final Object o) {
        // Both branches cast and call alike; the mode split happens only inside bindEntity.
        switch (this.mode) {
            case 0: {
                this.bindEntity(statement, (BloodGlucoseItem)o);
                return;
            }
            default: {
                this.bindEntity(statement, (BloodGlucoseItem)o);
                return;
            }
        }
    }

    public final void bindEntity(final SupportSQLiteStatement statement, final BloodGlucoseItem bloodGlucoseItem) {
        switch (this.mode) {
            case 0: {
                // The DELETE has a single placeholder. A null timestamp binds NULL, and `time =
                // NULL` matches no row, so nothing is deleted.
                final Long time = Converters.toTimestamp(bloodGlucoseItem.getTime());
                if (time == null) {
                    statement.bindNull(1);
                    return;
                }
                statement.bindLong(1, time);
                return;
            }
            default: {
                final Long time = Converters.toTimestamp(bloodGlucoseItem.getTime());
                if (time == null) {
                    statement.bindNull(1);
                }
                else {
                    statement.bindLong(1, time);
                }
                // value and age are bound directly with no null check; each text column binds NULL
                // when the getter returns null.
                statement.bindDouble(2, bloodGlucoseItem.getValue());
                if (bloodGlucoseItem.getGender() == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindString(3, bloodGlucoseItem.getGender());
                }
                statement.bindLong(4, bloodGlucoseItem.getAge());
                if (bloodGlucoseItem.getState() == null) {
                    statement.bindNull(5);
                }
                else {
                    statement.bindString(5, bloodGlucoseItem.getState());
                }
                if (bloodGlucoseItem.getNotes() == null) {
                    statement.bindNull(6);
                }
                else {
                    statement.bindString(6, bloodGlucoseItem.getNotes());
                }
                if (bloodGlucoseItem.getHeartState() == null) {
                    statement.bindNull(7);
                }
                else {
                    statement.bindString(7, bloodGlucoseItem.getHeartState());
                }
                if (bloodGlucoseItem.getUnit() == null) {
                    statement.bindNull(8);
                }
                else {
                    statement.bindString(8, bloodGlucoseItem.getUnit());
                }
                // The same time fills placeholder 9, the WHERE key. An item whose time was changed
                // therefore updates the row already stored at the new time rather than moving its
                // old row.
                final Long keyTime = Converters.toTimestamp(bloodGlucoseItem.getTime());
                if (keyTime == null) {
                    statement.bindNull(9);
                    return;
                }
                statement.bindLong(9, keyTime);
                return;
            }
        }
    }
}
