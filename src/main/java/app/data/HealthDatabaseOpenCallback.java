/*
 * Supplies Room's open-helper schema hooks for one of three single-table databases, chosen by
 * variant: 0 for BloodGlucoseItem, 1 for BloodPressureItem, and any other value for HeartRateItem.
 * createAllTables creates the entity table and room_master_table, and stores a per-variant
 * identity string there. dropAllTables drops only the entity table, then notifies the database's
 * callbacks. onOpen gives the connection to the database object and initialises its invalidation
 * tracker before calling the callbacks, while onCreate just forwards. onValidateSchema rebuilds
 * the expected table description by hand and compares it with the live one, so CREATE statements
 * and descriptions must change together.
 */
package app.data;

import com.example.myhealthhub.ui.db.BloodGlucoseDatabase_Impl;
import com.example.myhealthhub.ui.db.BloodPressureDatabase_Impl;
import com.example.myhealthhub.ui.db.DatabaseClass_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;

// Room schema delegate shared by the three health databases; variant selects the table
public final class HealthDatabaseOpenCallback extends RoomOpenHelper.Delegate {
    /**
     * Picks both the table and the concrete database class that every switch below uses. Each
     * method treats 0 and 1 specially and sends every other value, negative ones included, to the
     * HeartRateItem branch.
     */
    public final int variant;
    /**
     * Must be a BloodGlucoseDatabase_Impl for variant 0, a BloodPressureDatabase_Impl for 1 and a
     * DatabaseClass_Impl otherwise. dropAllTables, onCreate and onOpen cast it to that class and
     * throw ClassCastException on a mismatch.
     */
    public final RoomDatabase database;

    public HealthDatabaseOpenCallback(RoomDatabase database, int variant) {
        // Passes schema version 1 to RoomOpenHelper.Delegate; the same version is used for all
        // three variants.
        super(1);
        this.variant = variant;
        this.database = database;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        // Each branch issues three statements in order: the entity table, then room_master_table,
        // then the identity row. IF NOT EXISTS lets the first two run against a file that already
        // has those tables without failing.
        switch (variant) {
            case 0: {
                // The columns, types, NOT NULL flags and primary key here must agree with the
                // expected table built in onValidateSchema(). For example, `value REAL NOT NULL` pairs with
                // "REAL", true there. Changing only one side makes onValidateSchema() report a mismatch.
                db.execSQL("CREATE TABLE IF NOT EXISTS `BloodGlucoseItem` (`time` INTEGER, `value` REAL NOT NULL, `gender` TEXT, `age` INTEGER NOT NULL, `state` TEXT, `notes` TEXT, `heartState` TEXT, `unit` TEXT, PRIMARY KEY(`time`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Because id is the primary key, INSERT OR REPLACE overwrites the existing row
                // rather than adding another. Running createAllTables again therefore still leaves
                // a single identity row.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '78bf1e87185d5c5e47516243023d6d09')");
                break;
            }
            case 1: {
                // This column list must match case 1 of onValidateSchema and the column order of
                // HealthItemInsertAdapter's BloodPressureItem query. systolic, diastolic, pulse
                // and age are NOT NULL, matching the true notNull flags there.
                db.execSQL("CREATE TABLE IF NOT EXISTS `BloodPressureItem` (`time` INTEGER, `systolic` INTEGER NOT NULL, `diastolic` INTEGER NOT NULL, `pulse` INTEGER NOT NULL, `gender` TEXT, `age` INTEGER NOT NULL, `state` TEXT, `notes` TEXT, `heartState` TEXT, PRIMARY KEY(`time`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Only the identity string differs from the other branches; each variant writes
                // its own.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4d9259ebd5cb087d60572d784d13a5ad')");
                break;
            }
            default: {
                // isHeader is INTEGER NOT NULL, and HealthItemInsertAdapter stores its boolean as
                // 1 or 0. As in the other branches, time is the primary key but has no NOT NULL,
                // which is why its expected column in onValidateSchema has notNull false.
                db.execSQL("CREATE TABLE IF NOT EXISTS `HeartRateItem` (`time` INTEGER, `heartRate` INTEGER NOT NULL, `gender` TEXT, `age` INTEGER NOT NULL, `state` TEXT, `notes` TEXT, `heartState` TEXT, `isHeader` INTEGER NOT NULL, PRIMARY KEY(`time`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '97d3ea3a4c99246350c7e661a6e8bf59')");
                break;
            }
        }
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        // Only the entity table is dropped; room_master_table is left in place. Callbacks are
        // notified after the DROP, so onDestructiveMigration sees the database with the table
        // already gone.
        switch (variant) {
            case 0:
                // IF EXISTS keeps the drop from failing when the table was never created.
                db.execSQL("DROP TABLE IF EXISTS `BloodGlucoseItem`");
                // getCallbacks can yield null, in which case notification is skipped. The list is
                // raw, so each element is cast to RoomDatabase.Callback before use.
                List bloodGlucoseItemList = ((BloodGlucoseDatabase_Impl) database).getCallbacks();
                if (bloodGlucoseItemList != null) {
                    for (Object callback : bloodGlucoseItemList) {
                        ((RoomDatabase.Callback) callback).onDestructiveMigration(db);
                    }
                }
                break;
            case 1:
                db.execSQL("DROP TABLE IF EXISTS `BloodPressureItem`");
                List bloodPressureItemList = ((BloodPressureDatabase_Impl) database).getCallbacks();
                if (bloodPressureItemList != null) {
                    for (Object callback : bloodPressureItemList) {
                        ((RoomDatabase.Callback) callback).onDestructiveMigration(db);
                    }
                }
                break;
            default:
                db.execSQL("DROP TABLE IF EXISTS `HeartRateItem`");
                List heartRateItemList = ((DatabaseClass_Impl) database).getCallbacks();
                if (heartRateItemList != null) {
                    for (Object callback : heartRateItemList) {
                        ((RoomDatabase.Callback) callback).onDestructiveMigration(db);
                    }
                }
                break;
        }
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {}
    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes Room's FTS sync triggers through DBUtil before a migration runs; onPostMigrate
        // above does nothing afterwards.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        // Only forwards the create event to registered callbacks; the tables themselves are built
        // in createAllTables.
        switch (variant) {
            case 0:
                List bloodGlucoseItemList = ((BloodGlucoseDatabase_Impl) database).getCallbacks();
                if (bloodGlucoseItemList != null) {
                    for (Object callback : bloodGlucoseItemList) {
                        ((RoomDatabase.Callback) callback).onCreate(db);
                    }
                }
                break;
            case 1:
                List bloodPressureItemList = ((BloodPressureDatabase_Impl) database).getCallbacks();
                if (bloodPressureItemList != null) {
                    for (Object callback : bloodPressureItemList) {
                        ((RoomDatabase.Callback) callback).onCreate(db);
                    }
                }
                break;
            default:
                List heartRateItemList = ((DatabaseClass_Impl) database).getCallbacks();
                if (heartRateItemList != null) {
                    for (Object callback : heartRateItemList) {
                        ((RoomDatabase.Callback) callback).onCreate(db);
                    }
                }
                break;
        }
    }
    /**
     * The connection is stored in mDatabase before the invalidation tracker is initialised. Each variant casts database to its
     * own class.
     */
    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        switch (variant) {
            case 0:
                ((BloodGlucoseDatabase_Impl) database).setDatabase(db);
                ((BloodGlucoseDatabase_Impl) database).initInvalidationTracker(db);
                // Callbacks run last, in list order, once the connection is set and the tracker is
                // initialised.
                List bloodGlucoseItemList = ((BloodGlucoseDatabase_Impl) database).getCallbacks();
                if (bloodGlucoseItemList != null) {
                    for (Object callback : bloodGlucoseItemList) {
                        ((RoomDatabase.Callback) callback).onOpen(db);
                    }
                }
                break;
            case 1:
                ((BloodPressureDatabase_Impl) database).setDatabase(db);
                ((BloodPressureDatabase_Impl) database).initInvalidationTracker(db);
                List bloodPressureItemList = ((BloodPressureDatabase_Impl) database).getCallbacks();
                if (bloodPressureItemList != null) {
                    for (Object callback : bloodPressureItemList) {
                        ((RoomDatabase.Callback) callback).onOpen(db);
                    }
                }
                break;
            default:
                ((DatabaseClass_Impl) database).setDatabase(db);
                ((DatabaseClass_Impl) database).initInvalidationTracker(db);
                List heartRateItemList = ((DatabaseClass_Impl) database).getCallbacks();
                if (heartRateItemList != null) {
                    for (Object callback : heartRateItemList) {
                        ((RoomDatabase.Callback) callback).onOpen(db);
                    }
                }
                break;
        }
    }

    @Override
    public final ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each branch builds a column map keyed by name plus empty foreign-key and index sets, and
        // wraps them in a TableInfo. It then compares that with TableInfo.read of the live table;
        // if they are equal, the result is valid with a null message.
        switch (variant) {
            case 0:
                // Initial capacity 8 equals the number of columns added below; case 1 uses 9 for
                // its nine columns.
                HashMap bloodGlucoseItemColumns = new HashMap(8);
                // Column arguments are name, type, notNull, primary-key position and default
                // value. For example, time is INTEGER, nullable and at position 1 of the key.
                // value below is REAL, NOT NULL and at position 0, meaning it is not part of the
                // key.
                bloodGlucoseItemColumns.put("time", new TableInfo.Column("time", "INTEGER", false, 1, null, 1));
                bloodGlucoseItemColumns.put("value", new TableInfo.Column("value", "REAL", true, 0, null, 1));
                bloodGlucoseItemColumns.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, 1));
                bloodGlucoseItemColumns.put("age", new TableInfo.Column("age", "INTEGER", true, 0, null, 1));
                bloodGlucoseItemColumns.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
                bloodGlucoseItemColumns.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, 1));
                bloodGlucoseItemColumns.put("heartState", new TableInfo.Column("heartState", "TEXT", false, 0, null, 1));
                bloodGlucoseItemColumns.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, 1));
                // No foreign keys or indices are expected, matching the CREATE statement, which
                // declares none.
                HashSet bloodGlucoseItemForeignKeys = new HashSet(0);
                HashSet bloodGlucoseItemIndices = new HashSet(0);
                TableInfo bloodGlucoseItemInfo = new TableInfo("BloodGlucoseItem", bloodGlucoseItemColumns, bloodGlucoseItemForeignKeys, bloodGlucoseItemIndices);
                TableInfo bloodGlucoseItemExisting = TableInfo.read(db, "BloodGlucoseItem");
                // On a mismatch the result is invalid, and its message names the table and entity
                // class and prints both descriptions. For example, a live value column created
                // without NOT NULL reads back with notNull false, so equals fails and that
                // difference shows in the Found part.
                if (!bloodGlucoseItemInfo.equals(bloodGlucoseItemExisting)) {
                    return new ValidationResult(false, "BloodGlucoseItem(com.example.myhealthhub.ui.db.BloodGlucoseItem).\n Expected:\n" + bloodGlucoseItemInfo + "\n Found:\n" + bloodGlucoseItemExisting);
                }
                return new ValidationResult(true, null);
            case 1:
                HashMap bloodPressureItemColumns = new HashMap(9);
                bloodPressureItemColumns.put("time", new TableInfo.Column("time", "INTEGER", false, 1, null, 1));
                bloodPressureItemColumns.put("systolic", new TableInfo.Column("systolic", "INTEGER", true, 0, null, 1));
                bloodPressureItemColumns.put("diastolic", new TableInfo.Column("diastolic", "INTEGER", true, 0, null, 1));
                bloodPressureItemColumns.put("pulse", new TableInfo.Column("pulse", "INTEGER", true, 0, null, 1));
                bloodPressureItemColumns.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, 1));
                bloodPressureItemColumns.put("age", new TableInfo.Column("age", "INTEGER", true, 0, null, 1));
                bloodPressureItemColumns.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
                bloodPressureItemColumns.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, 1));
                bloodPressureItemColumns.put("heartState", new TableInfo.Column("heartState", "TEXT", false, 0, null, 1));
                HashSet bloodPressureItemForeignKeys = new HashSet(0);
                HashSet bloodPressureItemIndices = new HashSet(0);
                TableInfo bloodPressureItemInfo = new TableInfo("BloodPressureItem", bloodPressureItemColumns, bloodPressureItemForeignKeys, bloodPressureItemIndices);
                TableInfo bloodPressureItemExisting = TableInfo.read(db, "BloodPressureItem");
                if (!bloodPressureItemInfo.equals(bloodPressureItemExisting)) {
                    return new ValidationResult(false, "BloodPressureItem(com.example.myhealthhub.ui.blood_pressure.BloodPressureItem).\n Expected:\n" + bloodPressureItemInfo + "\n Found:\n" + bloodPressureItemExisting);
                }
                return new ValidationResult(true, null);
            default:
                HashMap heartRateItemColumns = new HashMap(8);
                heartRateItemColumns.put("time", new TableInfo.Column("time", "INTEGER", false, 1, null, 1));
                heartRateItemColumns.put("heartRate", new TableInfo.Column("heartRate", "INTEGER", true, 0, null, 1));
                heartRateItemColumns.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, 1));
                heartRateItemColumns.put("age", new TableInfo.Column("age", "INTEGER", true, 0, null, 1));
                heartRateItemColumns.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
                heartRateItemColumns.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, 1));
                heartRateItemColumns.put("heartState", new TableInfo.Column("heartState", "TEXT", false, 0, null, 1));
                heartRateItemColumns.put("isHeader", new TableInfo.Column("isHeader", "INTEGER", true, 0, null, 1));
                HashSet heartRateItemForeignKeys = new HashSet(0);
                HashSet heartRateItemIndices = new HashSet(0);
                TableInfo heartRateItemInfo = new TableInfo("HeartRateItem", heartRateItemColumns, heartRateItemForeignKeys, heartRateItemIndices);
                // A table that does not exist also fails here, since reading it yields no columns
                // to match the eight expected.
                TableInfo heartRateItemExisting = TableInfo.read(db, "HeartRateItem");
                if (!heartRateItemInfo.equals(heartRateItemExisting)) {
                    return new ValidationResult(false, "HeartRateItem(com.example.myhealthhub.ui.db.HeartRateItem).\n Expected:\n" + heartRateItemInfo + "\n Found:\n" + heartRateItemExisting);
                }
                return new ValidationResult(true, null);
        }
    }
}
