package app.sync;

/**
 * Pairs a source with its index; both are fixed at construction.
 */
public final class IndexedSource implements hc.e_2 {
    public final int index;
    public final g.m_2 source;

    public IndexedSource(g.m_2 source, int index) {
        this.index = index;
        this.source = source;
    }
}
