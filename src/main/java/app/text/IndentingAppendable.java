/*
 * Wraps another Appendable and inserts indentation by tracking whether the last character written
 * ended a line. Both append paths share atLineStart, so calls can be mixed and can split a line.
 */
package app.text;

import java.io.IOException;

/**
 * Appendable that writes two spaces of indentation before the first character of every line.
 */
public final class IndentingAppendable implements Appendable {

    public final Appendable out;
    public boolean atLineStart = true;

    public IndentingAppendable(Appendable out) {
        this.out = out;
    }

    @Override
    public Appendable append(char c) throws IOException {
        if (atLineStart) {
            atLineStart = false;
            out.append("  ");
        }

        // For example, a, newline, b writes two spaces, a, newline, two spaces, b. A trailing
        // newline sets the flag, but the indentation waits for the next character.
        atLineStart = (c == '\n');
        out.append(c);
        return this;
    }

    @Override
    public Appendable append(CharSequence csq)
            throws IOException {
        // A null sequence maps to an empty range, so nothing is written and the flag is kept.
        return append(csq == null ? "" : csq, 0, csq == null ? "".length() : csq.length());
    }

    @Override
    public Appendable append(CharSequence csq, int start, int end)
            throws IOException {
        if (csq == null) {
            csq = "";
        }

        while (start < end) {
            int lineEnd = start;
            // Scans to the end of the current line, including its newline. For ab, newline, cd the
            // chunks are ab with its newline, then cd, each indented where it starts a line.
            while (lineEnd < end && csq.charAt(lineEnd) != '\n') {
                lineEnd++;
            }
            if (lineEnd < end) {
                lineEnd++;
            }

            if (atLineStart) {
                atLineStart = false;
                out.append("  ");
            }

            // The flag follows each line's last character.
            atLineStart = (csq.length() > 0 && csq.charAt(lineEnd - 1) == '\n');
            out.append(csq, start, lineEnd);
            start = lineEnd;
        }
        return this;
    }
}
