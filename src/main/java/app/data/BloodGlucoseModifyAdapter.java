package app.data;

import com.example.myhealthhub.ui.db.BloodGlucoseItem;

import converters.Converters;

import v2.v_2;

import y2.i_2;

/** Deletes (mode 0) or updates (any other mode) a stored blood glucose reading, keyed by its time. */
public final class BloodGlucoseModifyAdapter extends v2.e_2 {
    /**
     * Selects the statement for the adapter's whole life: 0 produces the DELETE, every other value
     * the UPDATE. Both SQL strings and bindEntity switch on it, so they must agree.
     */
    public final int mode;

    public BloodGlucoseModifyAdapter(final v_2 database, final int mode) {
        super(database, 0);
        this.mode = mode;
    }

    @Override
    public final String e() {
        switch (this.mode) {
            case 0: {
                return "DELETE FROM `BloodGlucoseItem` WHERE `time` = ?";
            }
            default: {
                // UPDATE OR ABORT makes SQLite stop and roll back this statement's changes on a
                // constraint violation. The SET column order fixes the placeholder positions used
                // in bindEntity.
                return "UPDATE OR ABORT `BloodGlucoseItem` SET `time` = ?,`value` = ?,`gender` = ?,`age` = ?,`state` = ?,`notes` = ?,`heartState` = ?,`unit` = ? WHERE `time` = ?";
            }
        }
    }

    @Override
    public final void h(final i_2 statement, final Object o) {
        switch (this.mode) {
            case 0: {
                // Both branches are identical because bindEntity switches on mode itself. An
                // object that is not a BloodGlucoseItem throws ClassCastException.
                this.bindEntity(statement, (BloodGlucoseItem)o);
                return;
            }
            default: {
                this.bindEntity(statement, (BloodGlucoseItem)o);
                return;
            }
        }
    }

    public final void bindEntity(final i_2 statement, final BloodGlucoseItem bloodGlucoseItem) {
        switch (this.mode) {
            case 0: {
                // DELETE has one placeholder, so only position 1 is bound.
                final Long time = Converters.toTimestamp(bloodGlucoseItem.getTime());
                if (time == null) {
                    statement.L(1);
                    return;
                }
                statement.v(1, time);
                return;
            }
            default: {
                final Long time = Converters.toTimestamp(bloodGlucoseItem.getTime());
                if (time == null) {
                    statement.L(1);
                }
                else {
                    statement.v(1, time);
                }
                // Positions 2 to 8 must follow the SET list exactly. Reordering either one shifts
                // values into the wrong columns.
                statement.O(2, bloodGlucoseItem.getValue());
                if (bloodGlucoseItem.getGender() == null) {
                    statement.L(3);
                }
                else {
                    statement.M(bloodGlucoseItem.getGender(), 3);
                }
                statement.v(4, bloodGlucoseItem.getAge());
                if (bloodGlucoseItem.getState() == null) {
                    statement.L(5);
                }
                else {
                    statement.M(bloodGlucoseItem.getState(), 5);
                }
                if (bloodGlucoseItem.getNotes() == null) {
                    statement.L(6);
                }
                else {
                    statement.M(bloodGlucoseItem.getNotes(), 6);
                }
                if (bloodGlucoseItem.getHeartState() == null) {
                    statement.L(7);
                }
                else {
                    statement.M(bloodGlucoseItem.getHeartState(), 7);
                }
                if (bloodGlucoseItem.getUnit() == null) {
                    statement.L(8);
                }
                else {
                    statement.M(bloodGlucoseItem.getUnit(), 8);
                }
                // The WHERE key comes from the same getTime as position 1, so an update always
                // rewrites time to the value it matched on. Changing a reading's time this way
                // finds no row.
                final Long keyTime = Converters.toTimestamp(bloodGlucoseItem.getTime());
                if (keyTime == null) {
                    statement.L(9);
                    return;
                }
                statement.v(9, keyTime);
                return;
            }
        }
    }
}
