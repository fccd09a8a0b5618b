// Stand-in: Room's RoomSQLiteQuery under its obfuscated name; hands on to a real one (d is acquire, M binds a text
// argument at an index, j is release).
package v2;
import androidx.room.RoomSQLiteQuery;
public final class z_2 {
    public final RoomSQLiteQuery query;
    private z_2(RoomSQLiteQuery query) { this.query = query; }
    public static z_2 d(String sql, int argumentCount) { return new z_2(RoomSQLiteQuery.acquire(sql, argumentCount)); }
    public void M(String value, int index) { query.bindString(index, value); }
    public void j() { query.release(); }
}
