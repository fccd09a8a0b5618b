// Stand-in: androidx.emoji2's EmojiSpan under its obfuscated name (the served class itself).
package c1

typealias c0_2 = androidx.emoji2.text.EmojiSpan
