/*
 * Reads an orientation value from the header reader's stream.
 */
package resource;

import java.io.IOException;

public interface OrientationParser {
    int getOrientation(HeaderReader inputStream) throws IOException;
}
