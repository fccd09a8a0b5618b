// Stand-in: androidx.sqlite's SupportSQLiteStatement, with the two members the wrapper implements.
package sqliteapi;
public interface ExecutableStatement { int executeUpdateDelete(); long executeInsert(); }
