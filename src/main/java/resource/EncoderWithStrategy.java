/*
 * A file encoder that also reports which encode strategy it uses for given options.
 */
package resource;

public interface EncoderWithStrategy extends FileEncoder {
    int getEncodeStrategy(Options options);
}
