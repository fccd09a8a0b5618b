package app.data;

import com.example.myhealthhub.ui.db.BloodGlucoseDatabase_Impl;
import com.example.myhealthhub.ui.db.BloodPressureDatabase_Impl;
import com.example.myhealthhub.ui.db.DatabaseClass_Impl;

import ea.u_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import pe.p_2;

import v2.v_2;
import v2.w_2;
import v2.x_2;

import db.c_2;

// Room schema delegate shared by the three health databases; variant selects the table
public final class HealthDatabaseOpenCallback extends w_2 {
    /**
     * 0 selects BloodGlucoseItem on BloodGlucoseDatabase_Impl, 1 selects BloodPressureItem on
     * BloodPressureDatabase_Impl, and any other value selects HeartRateItem on DatabaseClass_Impl.
     * The database passed in must be of the matching class, or the casts below throw
     * ClassCastException.
     */
    public final int variant;
    public final v_2 database;

    public HealthDatabaseOpenCallback(v_2 database, int variant) {
        super(1);
        this.variant = variant;
        this.database = database;
    }

    /**
     * Creates the variant's table and room_master_table, then stores that variant's identity hash
     * in the single row with id 42. IF NOT EXISTS and INSERT OR REPLACE let this run again without
     * an error or a second row.
     */
    @Override
    public final void a(c_2 db) {
        switch (variant) {
            case 0: {
                // The columns, types, NOT NULL flags and primary key here must agree with the
                // expected table built in l(). For example, `value REAL NOT NULL` pairs with
                // "REAL", true there. Changing only one side makes l() report a mismatch.
                db.u ("CREATE TABLE IF NOT EXISTS `BloodGlucoseItem` (`time` INTEGER, `value` REAL NOT NULL, `gender` TEXT, `age` INTEGER NOT NULL, `state` TEXT, `notes` TEXT, `heartState` TEXT, `unit` TEXT, PRIMARY KEY(`time`))");
                db.u ("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.u ("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '78bf1e87185d5c5e47516243023d6d09')");
                break;
            }
            case 1: {
                db.u ("CREATE TABLE IF NOT EXISTS `BloodPressureItem` (`time` INTEGER, `systolic` INTEGER NOT NULL, `diastolic` INTEGER NOT NULL, `pulse` INTEGER NOT NULL, `gender` TEXT, `age` INTEGER NOT NULL, `state` TEXT, `notes` TEXT, `heartState` TEXT, PRIMARY KEY(`time`))");
                db.u ("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.u ("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4d9259ebd5cb087d60572d784d13a5ad')");
                break;
            }
            default: {
                db.u ("CREATE TABLE IF NOT EXISTS `HeartRateItem` (`time` INTEGER, `heartRate` INTEGER NOT NULL, `gender` TEXT, `age` INTEGER NOT NULL, `state` TEXT, `notes` TEXT, `heartState` TEXT, `isHeader` INTEGER NOT NULL, PRIMARY KEY(`time`))");
                db.u ("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.u ("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '97d3ea3a4c99246350c7e661a6e8bf59')");
                break;
            }
        }
    }

    /**
     * Drops only this variant's table and leaves the other two health tables alone.
     */
    @Override
    public final void c(c_2 db) {
        switch (variant) {
            case 0:
                db.u ("DROP TABLE IF EXISTS `BloodGlucoseItem`");
                List bloodGlucoseItemList = ((BloodGlucoseDatabase_Impl) database).f;
                if (bloodGlucoseItemList != null) {
                    for (Object callback : bloodGlucoseItemList) {
                        u_2.q(callback);
                        throw null;
                    }
                }
                break;
            case 1:
                db.u ("DROP TABLE IF EXISTS `BloodPressureItem`");
                List bloodPressureItemList = ((BloodPressureDatabase_Impl) database).f;
                if (bloodPressureItemList != null) {
                    for (Object callback : bloodPressureItemList) {
                        u_2.q(callback);
                        throw null;
                    }
                }
                break;
            default:
                db.u ("DROP TABLE IF EXISTS `HeartRateItem`");
                List heartRateItemList = ((DatabaseClass_Impl) database).f;
                if (heartRateItemList != null) {
                    for (Object callback : heartRateItemList) {
                        u_2.q(callback);
                        throw null;
                    }
                }
                break;
        }
    }

    @Override
    public final void i() {}
    @Override
    public final void j(c_2 db) {
        p_2.a(db);
    }

    @Override
    public final void e() {
        switch (variant) {
            case 0:
                List bloodGlucoseItemList = ((BloodGlucoseDatabase_Impl) database).f;
                if (bloodGlucoseItemList != null) {
                    for (Object callback : bloodGlucoseItemList) {
                        u_2.q(callback);
                        throw null;
                    }
                }
                break;
            case 1:
                List bloodPressureItemList = ((BloodPressureDatabase_Impl) database).f;
                if (bloodPressureItemList != null) {
                    for (Object callback : bloodPressureItemList) {
                        u_2.q(callback);
                        throw null;
                    }
                }
                break;
            default:
                List heartRateItemList = ((DatabaseClass_Impl) database).f;
                if (heartRateItemList != null) {
                    for (Object callback : heartRateItemList) {
                        u_2.q(callback);
                        throw null;
                    }
                }
                break;
        }
    }
    /**
     * The connection is stored in field a before l(db) runs. Each variant casts database to its
     * own class.
     */
    @Override
    public final void h(c_2 db) {
        switch (variant) {
            case 0:
                ((BloodGlucoseDatabase_Impl) database).a = db;
                ((BloodGlucoseDatabase_Impl) database).l(db);
                List bloodGlucoseItemList = ((BloodGlucoseDatabase_Impl) database).f;
                if (bloodGlucoseItemList != null) {
                    for (Object callback : bloodGlucoseItemList) {
                        u_2.q(callback);
                        throw null;
                    }
                }
                break;
            case 1:
                ((BloodPressureDatabase_Impl) database).a = db;
                ((BloodPressureDatabase_Impl) database).l(db);
                List bloodPressureItemList = ((BloodPressureDatabase_Impl) database).f;
                if (bloodPressureItemList != null) {
                    for (Object callback : bloodPressureItemList) {
                        u_2.q(callback);
                        throw null;
                    }
                }
                break;
            default:
                ((DatabaseClass_Impl) database).a = db;
                ((DatabaseClass_Impl) database).l(db);
                List heartRateItemList = ((DatabaseClass_Impl) database).f;
                if (heartRateItemList != null) {
                    for (Object callback : heartRateItemList) {
                        u_2.q(callback);
                        throw null;
                    }
                }
                break;
        }
    }

    /**
     * Checks that the table found in db matches the expected schema. A match gives true with a
     * null message. Otherwise the result is false, with a message showing both the expected and
     * the found table info.
     */
    @Override
    public final x_2 l(c_2 db) {
        switch (variant) {
            case 0:
                // Capacity equals the column count: 8 here, 9 for BloodPressureItem and 8 for
                // HeartRateItem.
                HashMap bloodGlucoseItemColumns = new HashMap(8);
                // The third argument is true exactly for the NOT NULL columns. The fourth is 1
                // only for `time`, the single primary key column, and 0 for all others.
                bloodGlucoseItemColumns.put("time", new w2.c_2("time", "INTEGER", false, 1, null, 1));
                bloodGlucoseItemColumns.put("value", new w2.c_2("value", "REAL", true, 0, null, 1));
                bloodGlucoseItemColumns.put("gender", new w2.c_2("gender", "TEXT", false, 0, null, 1));
                bloodGlucoseItemColumns.put("age", new w2.c_2("age", "INTEGER", true, 0, null, 1));
                bloodGlucoseItemColumns.put("state", new w2.c_2("state", "TEXT", false, 0, null, 1));
                bloodGlucoseItemColumns.put("notes", new w2.c_2("notes", "TEXT", false, 0, null, 1));
                bloodGlucoseItemColumns.put("heartState", new w2.c_2("heartState", "TEXT", false, 0, null, 1));
                bloodGlucoseItemColumns.put("unit", new w2.c_2("unit", "TEXT", false, 0, null, 1));
                // Both sets are empty, so no foreign keys or indices are expected. Any added to
                // the DDL must be listed here too.
                HashSet bloodGlucoseItemForeignKeys = new HashSet(0);
                HashSet bloodGlucoseItemIndices = new HashSet(0);
                w2.g_2 bloodGlucoseItemInfo = new w2.g_2("BloodGlucoseItem", bloodGlucoseItemColumns, bloodGlucoseItemForeignKeys, bloodGlucoseItemIndices);
                w2.g_2 bloodGlucoseItemExisting = w2.g_2.a(db, "BloodGlucoseItem");
                if (!bloodGlucoseItemInfo.equals(bloodGlucoseItemExisting)) {
                    return new x_2(false, "BloodGlucoseItem(com.example.myhealthhub.ui.db.BloodGlucoseItem).\n Expected:\n" + bloodGlucoseItemInfo + "\n Found:\n" + bloodGlucoseItemExisting);
                }
                return new x_2(true, null);
            case 1:
                HashMap bloodPressureItemColumns = new HashMap(9);
                bloodPressureItemColumns.put("time", new w2.c_2("time", "INTEGER", false, 1, null, 1));
                bloodPressureItemColumns.put("systolic", new w2.c_2("systolic", "INTEGER", true, 0, null, 1));
                bloodPressureItemColumns.put("diastolic", new w2.c_2("diastolic", "INTEGER", true, 0, null, 1));
                bloodPressureItemColumns.put("pulse", new w2.c_2("pulse", "INTEGER", true, 0, null, 1));
                bloodPressureItemColumns.put("gender", new w2.c_2("gender", "TEXT", false, 0, null, 1));
                bloodPressureItemColumns.put("age", new w2.c_2("age", "INTEGER", true, 0, null, 1));
                bloodPressureItemColumns.put("state", new w2.c_2("state", "TEXT", false, 0, null, 1));
                bloodPressureItemColumns.put("notes", new w2.c_2("notes", "TEXT", false, 0, null, 1));
                bloodPressureItemColumns.put("heartState", new w2.c_2("heartState", "TEXT", false, 0, null, 1));
                HashSet bloodPressureItemForeignKeys = new HashSet(0);
                HashSet bloodPressureItemIndices = new HashSet(0);
                w2.g_2 bloodPressureItemInfo = new w2.g_2("BloodPressureItem", bloodPressureItemColumns, bloodPressureItemForeignKeys, bloodPressureItemIndices);
                w2.g_2 bloodPressureItemExisting = w2.g_2.a(db, "BloodPressureItem");
                if (!bloodPressureItemInfo.equals(bloodPressureItemExisting)) {
                    // This entity lives in the ui.blood_pressure package, unlike the other two,
                    // which are in ui.db.
                    return new x_2(false, "BloodPressureItem(com.example.myhealthhub.ui.blood_pressure.BloodPressureItem).\n Expected:\n" + bloodPressureItemInfo + "\n Found:\n" + bloodPressureItemExisting);
                }
                return new x_2(true, null);
            default:
                HashMap heartRateItemColumns = new HashMap(8);
                heartRateItemColumns.put("time", new w2.c_2("time", "INTEGER", false, 1, null, 1));
                heartRateItemColumns.put("heartRate", new w2.c_2("heartRate", "INTEGER", true, 0, null, 1));
                heartRateItemColumns.put("gender", new w2.c_2("gender", "TEXT", false, 0, null, 1));
                heartRateItemColumns.put("age", new w2.c_2("age", "INTEGER", true, 0, null, 1));
                heartRateItemColumns.put("state", new w2.c_2("state", "TEXT", false, 0, null, 1));
                heartRateItemColumns.put("notes", new w2.c_2("notes", "TEXT", false, 0, null, 1));
                heartRateItemColumns.put("heartState", new w2.c_2("heartState", "TEXT", false, 0, null, 1));
                heartRateItemColumns.put("isHeader", new w2.c_2("isHeader", "INTEGER", true, 0, null, 1));
                HashSet heartRateItemForeignKeys = new HashSet(0);
                HashSet heartRateItemIndices = new HashSet(0);
                w2.g_2 heartRateItemInfo = new w2.g_2("HeartRateItem", heartRateItemColumns, heartRateItemForeignKeys, heartRateItemIndices);
                w2.g_2 heartRateItemExisting = w2.g_2.a(db, "HeartRateItem");
                if (!heartRateItemInfo.equals(heartRateItemExisting)) {
                    return new x_2(false, "HeartRateItem(com.example.myhealthhub.ui.db.HeartRateItem).\n Expected:\n" + heartRateItemInfo + "\n Found:\n" + heartRateItemExisting);
                }
                return new x_2(true, null);
        }
    }
}
