// Stand-in: Glide's load.ResourceDecoder (whether it handles a source, and decodes it to a resource).
package resource;
public interface ResourceDecoder {
    boolean handles(Object source, Options options) throws java.io.IOException;
    engine.Resource decode(Object source, int width, int height, Options options) throws java.io.IOException;
}
