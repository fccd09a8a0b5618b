// Stand-in for an obfuscated Firebase datatransport class (not served here): a store step selected by kind (does nothing here).
package j6;

public final class h_2 implements k_2 {
    public final m_2 a;
    public final int b;

    public h_2(m_2 store, int kind) {
        this.a = store;
        this.b = kind;
    }

    @Override
    public Object apply(Object database) {
        return null;
    }
}
