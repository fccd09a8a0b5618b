package exceptions;

import util.Casts;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Holds the context entries related to an exception and builds the final
 * exception message from them.
 */
public final class ExceptionContext implements Serializable {

    public final ArrayList<Object> contexts = new ArrayList<>();


    /** Builds a final exception message from the base message and the context entries. */
    public final String buildMessage(final String baseMessage) {
        // Pre-size StringBuilder with reasonable estimate
        final StringBuilder messageBuilder = new StringBuilder(256);

        // A null base message adds nothing, so the result starts directly with the context block.
        if (baseMessage != null) {
            messageBuilder.append(baseMessage);
        }

        if (!contexts.isEmpty()) {
            // The newline goes in only after a non-empty base message, so the text never starts
            // with a blank line.
            if (messageBuilder.length() > 0) {
                messageBuilder.append('\n');
            }

            messageBuilder.append("Exception Context:\n");
            final Iterator<Object> iterator = contexts.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object entry = Casts.checkCast(iterator.next());
                // One numbered line per entry, in the order the entries were added.
                messageBuilder.append("\t[").append(++index).append(':').append(entry).append("]\n");
            }
            messageBuilder.append("---------------------------------");
        }

        // With no context entries this is just the base message, unchanged.
        return messageBuilder.toString();
    }

}
