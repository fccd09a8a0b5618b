// Stand-in: Room's RoomDatabase under its obfuscated name; hands on to the database it wraps (b is
// assertNotSuspendingTransaction).
package v2;
public final class v_2 {
    public final androidx.room.RoomDatabase database;
    public v_2(androidx.room.RoomDatabase database) { this.database = database; }
    public void b() { database.assertNotSuspendingTransaction(); }
}
