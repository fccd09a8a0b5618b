/*
 * handles accepts a stream only when animation is enabled in the options and the header parsers
 * identify it as a GIF; decode then buffers the whole stream and passes it on as a ByteBuffer with
 * the same size and options.
 */
package app.gif;

import android.util.Log;

import binding.ViewBinder;

import com.bumptech.glide.load.ImageHeaderParser;

import engine.Resource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import resource.Option;
import resource.Options;
import resource.ResourceDecoder;

import pool.ArrayPool;

/**
 * Reads a GIF stream fully into memory and decodes the bytes with the wrapped byte buffer decoder.
 */
public final class StreamGifDecoder implements ResourceDecoder {
    public final List parsers;
    public final ResourceDecoder decoder;
    /**
     * Pool passed to the header type check in handles.
     */
    public final ArrayPool byteArrayPool;

    public StreamGifDecoder(ArrayList imageHeaderParsers, GifDecoder gifDecoder, ArrayPool arrayPool) {
        super();

        parsers = imageHeaderParsers;
        decoder = gifDecoder;
        byteArrayPool = arrayPool;
    }

    @Override
    public final boolean handles(Object inputStream, Options options) throws IOException {
        InputStream is = (InputStream) inputStream;

        Option disableAnimation = GifOptions.disableAnimation;

        boolean disable = (Boolean) options.getValue(disableAnimation);
        if (!disable) {
            List parsers = this.parsers;

            ArrayPool byteArrayPool = this.byteArrayPool;

            if (ViewBinder.getType(byteArrayPool, is, parsers) == ImageHeaderParser.ImageType.GIF) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final Resource decode(Object inputStream, int width, int height, Options options) throws IOException {
        InputStream is = (InputStream) inputStream;

        // Copies in 16 KB chunks until read returns -1; a 40 KB stream needs at least three reads
        // before the final -1.
        ByteArrayOutputStream os = new ByteArrayOutputStream(16384);
        byte[] data;

        try {
            byte[] buffer = new byte[16384];
            int bytesRead;
            while (true) {
                bytesRead = is.read(buffer);
                if (bytesRead == -1) {
                    break;
                }
                os.write(buffer, 0, bytesRead);
            }

            os.flush();
        } catch (IOException e) {
            // Level 5 is Log.WARN; a read failure is logged only when that level is enabled for
            // the tag and yields null rather than an exception.
            if (Log.isLoggable("StreamGifDecoder", 5)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
            return null;
        }

        data = os.toByteArray();

        // An empty stream reaches the wrapped decoder as a zero-length buffer.
        if (data != null) {
            ByteBuffer byteBuffer = ByteBuffer.wrap(data);

            Resource decode = decoder.decode(byteBuffer, width, height, options);

            return decode;
        }

        return null;
    }
}
