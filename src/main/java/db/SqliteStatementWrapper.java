/*
 * Adapts an Android SQLiteStatement to the ExecutableStatement interface: the base class receives
 * the statement, and the two execute calls pass straight through to it.
 */
package db;

import android.database.sqlite.SQLiteStatement;

import sqliteapi.ExecutableStatement;

import sqlitebase.StatementProgram;

public final class SqliteStatementWrapper extends StatementProgram implements ExecutableStatement {
    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement sQLiteStatement) {
        super(sQLiteStatement);
        this.statement = sQLiteStatement;
    }

    /**
     * Returns the number of rows changed by an UPDATE or DELETE.
     */
    @Override
    public final int executeUpdateDelete() {
        return this.statement.executeUpdateDelete();
    }

    /**
     * Returns the row ID of the new row, or -1 if the insert failed.
     */
    @Override
    public final long executeInsert() {
        return this.statement.executeInsert();
    }
}
