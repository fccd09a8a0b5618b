/*
 * Collects a line whose bytes span several LineReader buffer refills and decodes it with that
 * reader's charset.
 */
package io.linereader;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class LineBuffer extends ByteArrayOutputStream {
    public final LineReader lr;

    public LineBuffer(final LineReader lr, final int size) {
        super(size);
        this.lr = lr;
    }

    @Override
    public final String toString() {
        // a trailing CR is not part of the line
        final int endIndex = (this.count > 0 && this.buf[this.count - 1] == LineReader.CR)
                ? this.count - 1
                : this.count;

        try {
            // The name comes from an existing Charset, so UnsupportedEncodingException is treated
            // as impossible and rethrown as AssertionError.
            return new String(this.buf, 0, endIndex, this.lr.charset.name());
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
