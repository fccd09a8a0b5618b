/*
 * Reads LF-terminated lines from a file stream through one 8192-byte buffer, dropping a CR right
 * before the LF. Bytes between pos and end have been read but not yet returned; a line found
 * wholly inside them is decoded directly, while a line crossing a refill is copied into a
 * LineBuffer and decoded when its LF arrives. readLine and close both lock on the input stream,
 * and close drops the buffer so later reads fail.
 */
package io.linereader;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
    private static final byte LF = 10;
    static final byte CR = 13;

    public final InputStream input;
    public final Charset charset;

    /**
     * Null after close; readLine treats null as the closed state.
     */
    public byte[] buffer;
    public int pos;
    public int end;

    public LineReader(final FileInputStream input, final Charset charset) {
        // A null charset fails with NullPointerException before the check that only
        // Encodings.SUPPORTED is accepted.
        if (charset == null) {
            throw new NullPointerException();
        }
        if (!charset.equals(Encodings.SUPPORTED)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }

        this.input = input;
        this.charset = charset;
        this.buffer = new byte[8192];
    }

    // Reads up to the next LF; throws EOFException when the stream ends first.
    public final String readLine() throws IOException {
        synchronized (this.input) {
            if (this.buffer == null) {
                throw new IOException("LineReader is closed");
            }
            // The buffer is refilled only once every byte in it has been consumed.
            if (this.pos >= this.end) {
                final int read = this.input.read(this.buffer, 0, this.buffer.length);
                if (read == -1) {
                    throw new EOFException();
                }

                this.pos = 0;
                this.end = read;
            }

            int position = this.pos;

            while (position != this.end) {
                if (this.buffer[position] == LF) {
                    int lineEnd = position;
                    // position != pos keeps the CR check inside the current line; with "a\r\n" at
                    // pos 0 the LF is at 2 and the CR at 1, so the line is "a".
                    if (position != this.pos) {
                        // strip the CR of a CRLF ending
                        if (this.buffer[position - 1] == CR) {
                            lineEnd--;
                        }
                    }

                    final String res = new String(
                            this.buffer,
                            this.pos,
                            lineEnd - this.pos,
                            this.charset.name()
                    );

                    // The next call starts just past the LF.
                    this.pos = position + 1;

                    return res;
                }
                position++;
            }

            // No LF remains in the buffer, so the rest is copied out, with 80 spare bytes as
            // initial room for the continuation.
            final LineBuffer lineBuffer = new LineBuffer(this, 80 + (this.end - this.pos));

            while (true) {
                lineBuffer.write(this.buffer, this.pos, this.end - this.pos);

                // Marking the buffer empty before reading means that if read throws, the next call
                // refills instead of returning bytes already copied into lineBuffer.
                this.end = -1;

                final int read = this.input.read(this.buffer, 0, this.buffer.length);
                if (read == -1) {
                    // Bytes already collected for this unterminated line are dropped along with
                    // the exception.
                    throw new EOFException();
                }
                this.pos = 0;
                this.end = read;
                position = 0;
                while (position != this.end) {
                    if (this.buffer[position] == LF) {
                        // An LF at position 0 adds nothing; any CR right before the LF becomes the
                        // last byte of lineBuffer, where LineBuffer.toString drops it.
                        if (position != this.pos) {
                            lineBuffer.write(this.buffer, this.pos, position - this.pos);
                        }
                        this.pos = position + 1;

                        return lineBuffer.toString();
                    }
                    position++;
                }
            }
        }
    }

    @Override
    public final void close() throws IOException {
        synchronized (this.input) {
            // Only the first close closes the stream; later calls do nothing.
            if (this.buffer != null) {
                this.buffer = null;
                this.input.close();
            }
        }
    }
}
