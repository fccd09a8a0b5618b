// Stand-in: androidx.lifecycle's Lifecycle.Event under its obfuscated name (the served enum itself).
package androidx.lifecycle

typealias n_2 = Lifecycle.Event
