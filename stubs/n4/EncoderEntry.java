// Stand-in: an entry of Glide's EncoderRegistry (the data class and its encoder).
package n4;
public final class EncoderEntry {
    public final Class dataClass;
    public final resource.DataEncoder encoder;
    public EncoderEntry(Class dataClass, resource.DataEncoder encoder) { this.dataClass = dataClass; this.encoder = encoder; }
}
