// Stand-in: Room's CursorUtil under its obfuscated name; m is getColumnIndexOrThrow (hands on to it).
package ee;
public final class y_2 {
    private y_2() {}
    public static int m(android.database.Cursor cursor, String name) { return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name); }
}
