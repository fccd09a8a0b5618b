package i7;

import app.analytics.Guards;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

/**
 * Stand-in for Kotlin's Intrinsics and the coroutine launch helper under the name the decompiled
 * comparison click handlers call: m and l as app.analytics.w0_2 has them, Q throws for a lateinit
 * property read before it is set, F launches a block in the owner's scope (Guards.launch).
 */
public final class w0_2 extends app.analytics.w0_2 {
    private w0_2() {
    }

    public static void Q(String propertyName) {
        Guards.throwUninitialized(propertyName);
    }

    public static Job F(Object owner, Function2 block) {
        return Guards.launch(owner, block);
    }
}
