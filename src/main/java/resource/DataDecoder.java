/*
 * Turns a source object into a decoded resource of a requested width and height, and reports
 * whether it accepts a given source under the options.
 */
package resource;

import engine.DecodedResource;

import java.io.IOException;

public interface DataDecoder {
    DecodedResource decode(Object obj, int width, int height, Options options) throws IOException;

    boolean handles(Object obj, Options options) throws IOException;
}
