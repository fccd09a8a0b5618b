package kd;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for the Kotlin collections facade under the name the decompiled comparison click
 * handler calls: h0 is the average of a list of Integers (NaN for an empty list).
 */
public final class m_2 {
    private m_2() {
    }

    public static double h0(Iterable<Integer> values) {
        return CollectionsKt.averageOfInt(values);
    }
}
