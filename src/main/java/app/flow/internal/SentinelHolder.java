/*
 * Provides one shared Symbol named NULL, created once when the class loads.
 */
package app.flow.internal;

import sentinel.Symbol;

public abstract class SentinelHolder {
    public static final Symbol NULL = new Symbol("NULL", 5);
}
