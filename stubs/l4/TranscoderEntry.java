// Stand-in: an entry of Glide's TranscoderRegistry (from and to classes).
package l4;
public final class TranscoderEntry {
    public final Class fromClass;
    public final Class toClass;
    public TranscoderEntry(Class fromClass, Class toClass) { this.fromClass = fromClass; this.toClass = toClass; }
}
