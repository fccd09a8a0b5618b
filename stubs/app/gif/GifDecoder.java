// Stand-in: Glide's ByteBufferGifDecoder as StreamGifDecoder hands its bytes on to it (a ResourceDecoder of a ByteBuffer).
package app.gif;
public interface GifDecoder extends resource.ResourceDecoder {}
