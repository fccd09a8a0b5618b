// Stand-in: Glide's Option.CacheKeyUpdater under its obfuscated name: c(keyBytes, value, digest); as a
// DigestUpdater it hands updateDigest on to c.
package resource

import java.security.MessageDigest

interface i_2 : DigestUpdater {
    fun c(bytes: ByteArray, value: Any?, digest: MessageDigest)

    override fun updateDigest(keyBytes: ByteArray, value: Any?, digest: MessageDigest) = c(keyBytes, value, digest)
}
