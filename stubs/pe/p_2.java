// Stand-in: Room's DBUtil under its obfuscated name; f runs a query on the database (DBUtil.query, no cancel signal).
package pe;
public final class p_2 {
    private p_2() {}
    public static android.database.Cursor f(v2.v_2 db, v2.z_2 query) { return androidx.room.util.DBUtil.query(db.database, query.query, false, null); }
}
