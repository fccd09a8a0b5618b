/*
 * Binds a BloodPressureItem to whichever statement Room compiles from createQuery for this
 * adapter's mode. Both methods branch on the same mode, so the bound positions always match that
 * mode's placeholders. The reading's time, converted with Converters.toTimestamp, is the key in
 * both the DELETE and the UPDATE.
 */
package app.data;

import com.example.myhealthhub.ui.blood_pressure.BloodPressureItem;

import converters.Converters;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

/** Deletes (mode 0) or updates (any other mode) a stored blood pressure reading, keyed by its time. */
public final class BloodPressureModifyAdapter extends EntityDeletionOrUpdateAdapter {
    /**
     * Fixed at construction; 0 selects the delete statement and binding, and every other value
     * selects the update pair.
     */
    public final int mode;

    public BloodPressureModifyAdapter(final RoomDatabase database, final int mode) {
        super(database);
        this.mode = mode;
    }

    @Override
    public final String createQuery() {
        switch (this.mode) {
            case 0: {
                return "DELETE FROM `BloodPressureItem` WHERE `time` = ?";
            }
            default: {
                // Ten placeholders: nine SET columns in this order, then the WHERE time. OR ABORT
                // undoes only this statement's changes on a constraint failure.
                return "UPDATE OR ABORT `BloodPressureItem` SET `time` = ?,`systolic` = ?,`diastolic` = ?,`pulse` = ?,`gender` = ?,`age` = ?,`state` = ?,`notes` = ?,`heartState` = ? WHERE `time` = ?";
            }
        }
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement, final Object o) {
        // The cast is identical in both branches; what differs per mode is decided in bindEntity.
        switch (this.mode) {
            case 0: {
                this.bindEntity(statement, (BloodPressureItem) o);
                return;
            }
            default: {
                this.bindEntity(statement, (BloodPressureItem) o);
                return;
            }
        }
    }

    public final void bindEntity(final SupportSQLiteStatement statement, final BloodPressureItem bloodPressureItem) {
        switch (this.mode) {
            case 0: {
                // A null time binds NULL at the single DELETE placeholder, and `time = NULL`
                // matches no row, so nothing is deleted.
                final Long time = Converters.toTimestamp(bloodPressureItem.getTime());
                if (time == null) {
                    statement.bindNull(1);
                    return;
                }
                statement.bindLong(1, time);
                return;
            }
            default: {
                final Long time = Converters.toTimestamp(bloodPressureItem.getTime());
                if (time == null) {
                    statement.bindNull(1);
                }
                else {
                    statement.bindLong(1, time);
                }
                // systolic, diastolic, pulse and age go to bindLong without null checks; the text
                // columns bind NULL when their getter returns null.
                statement.bindLong(2, bloodPressureItem.getSystolic());
                statement.bindLong(3, bloodPressureItem.getDiastolic());
                statement.bindLong(4, bloodPressureItem.getPulse());
                if (bloodPressureItem.getGender() == null) {
                    statement.bindNull(5);
                }
                else {
                    statement.bindString(5, bloodPressureItem.getGender());
                }
                statement.bindLong(6, bloodPressureItem.getAge());
                if (bloodPressureItem.getState() == null) {
                    statement.bindNull(7);
                }
                else {
                    statement.bindString(7, bloodPressureItem.getState());
                }
                if (bloodPressureItem.getNotes() == null) {
                    statement.bindNull(8);
                }
                else {
                    statement.bindString(8, bloodPressureItem.getNotes());
                }
                if (bloodPressureItem.getHeartState() == null) {
                    statement.bindNull(9);
                }
                else {
                    statement.bindString(9, bloodPressureItem.getHeartState());
                }
                // The item's current time fills placeholder 10, the WHERE key, as well as
                // placeholder 1. A changed time therefore targets the row stored at the new time,
                // not the old one.
                final Long keyTime = Converters.toTimestamp(bloodPressureItem.getTime());
                if (keyTime == null) {
                    statement.bindNull(10);
                    return;
                }
                statement.bindLong(10, keyTime);
                return;
            }
        }
    }
}
