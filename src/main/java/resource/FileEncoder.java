/*
 * Writes an object to a file under the given options and reports success as a boolean.
 */
package resource;

import java.io.File;

public interface FileEncoder {
    boolean encode(Object obj, File file, Options options);
}
