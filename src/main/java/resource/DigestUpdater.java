/*
 * Writes an option's key bytes and its value into a message digest.
 */
package resource;

import java.security.MessageDigest;

public interface DigestUpdater {
    void updateDigest(byte[] keyBytes, Object value, MessageDigest digest);
}
