package app.data;

import com.example.myhealthhub.ui.blood_pressure.BloodPressureItem;

import converters.Converters;

import v2.v_2;

import y2.i_2;

/** Deletes (mode 0) or updates (any other mode) a stored blood pressure reading, keyed by its time. */
public final class BloodPressureModifyAdapter extends v2.e_2 {
    /**
     * Selects the statement for the adapter's whole life: 0 produces the DELETE, every other value
     * the UPDATE. Both SQL strings and bindEntity switch on it, so they must agree.
     */
    public final int mode;

    public BloodPressureModifyAdapter(final v_2 database, final int mode) {
        super(database, 0);
        this.mode = mode;
    }

    @Override
    public final String e() {
        switch (this.mode) {
            case 0: {
                return "DELETE FROM `BloodPressureItem` WHERE `time` = ?";
            }
            default: {
                // UPDATE OR ABORT makes SQLite stop and roll back this statement's changes on a
                // constraint violation. The SET column order fixes the placeholder positions used
                // in bindEntity.
                return "UPDATE OR ABORT `BloodPressureItem` SET `time` = ?,`systolic` = ?,`diastolic` = ?,`pulse` = ?,`gender` = ?,`age` = ?,`state` = ?,`notes` = ?,`heartState` = ? WHERE `time` = ?";
            }
        }
    }

    @Override
    public final void h(final i_2 statement, final Object o) {
        switch (this.mode) {
            case 0: {
                // Both branches are identical because bindEntity switches on mode itself. An
                // object that is not a BloodPressureItem throws ClassCastException.
                this.bindEntity(statement, (BloodPressureItem) o);
                return;
            }
            default: {
                this.bindEntity(statement, (BloodPressureItem) o);
                return;
            }
        }
    }

    public final void bindEntity(final i_2 statement, final BloodPressureItem bloodPressureItem) {
        switch (this.mode) {
            case 0: {
                // DELETE has one placeholder, so only position 1 is bound.
                final Long time = Converters.toTimestamp(bloodPressureItem.getTime());
                if (time == null) {
                    statement.L(1);
                    return;
                }
                statement.v(1, time);
                return;
            }
            default: {
                final Long time = Converters.toTimestamp(bloodPressureItem.getTime());
                if (time == null) {
                    statement.L(1);
                }
                else {
                    statement.v(1, time);
                }
                // Positions 2 to 9 must follow the SET list exactly. Reordering either one shifts
                // values into the wrong columns.
                statement.v(2, bloodPressureItem.getSystolic());
                statement.v(3, bloodPressureItem.getDiastolic());
                statement.v(4, bloodPressureItem.getPulse());
                if (bloodPressureItem.getGender() == null) {
                    statement.L(5);
                }
                else {
                    statement.M(bloodPressureItem.getGender(), 5);
                }
                statement.v(6, bloodPressureItem.getAge());
                if (bloodPressureItem.getState() == null) {
                    statement.L(7);
                }
                else {
                    statement.M(bloodPressureItem.getState(), 7);
                }
                if (bloodPressureItem.getNotes() == null) {
                    statement.L(8);
                }
                else {
                    statement.M(bloodPressureItem.getNotes(), 8);
                }
                if (bloodPressureItem.getHeartState() == null) {
                    statement.L(9);
                }
                else {
                    statement.M(bloodPressureItem.getHeartState(), 9);
                }
                // The WHERE key is taken from the same getTime as position 1, so an update always
                // rewrites time to the value it matched on. Changing a reading's time this way
                // finds no row.
                final Long keyTime = Converters.toTimestamp(bloodPressureItem.getTime());
                if (keyTime == null) {
                    statement.L(10);
                    return;
                }
                statement.v(10, keyTime);
                return;
            }
        }
    }
}
