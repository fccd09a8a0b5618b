// Stand-in for an obfuscated Firebase datatransport class (not served here): the step that removes events older than a cutoff.
package j6;

public final class f_2 implements k_2 {
    public final m_2 a;
    public final long b;

    public f_2(m_2 store, long cutoff) {
        this.a = store;
        this.b = cutoff;
    }

    @Override
    public Object apply(Object database) {
        return ((android.database.sqlite.SQLiteDatabase) database).delete("events", "timestamp_ms < ?", new String[]{String.valueOf(b)});
    }
}
