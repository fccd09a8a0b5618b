// Stand-in: androidx.sqlite's FrameworkSQLiteProgram (binds arguments to a framework SQLiteProgram); hands on to the served one.
package sqlitebase;
public class StatementProgram extends androidx.sqlite.db.framework.FrameworkSQLiteProgram {
    public StatementProgram(android.database.sqlite.SQLiteProgram program) { super(program); }
}
