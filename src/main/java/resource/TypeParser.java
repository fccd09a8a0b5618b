/*
 * Reads an image stream's header to report its image type.
 */
package resource;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

public interface TypeParser {
    ImageHeaderParser.ImageType getImageType(HeaderReader inputStream) throws IOException;
}
