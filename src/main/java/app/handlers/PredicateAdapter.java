/*
 * Supplies java.util.function.Predicate tests in two forms chosen by kind. Kinds 0 and 1 treat
 * target as a Resolver whose Boolean answer becomes the result. Any other kind treats target as a
 * String and tests it for equality with the input.
 */
package app.handlers;

import app.analytics.Guards;
import app.functions.Resolver;

import java.util.function.Predicate;

public final class PredicateAdapter implements Predicate {
    public final int kind;

    public final Object target;

    public PredicateAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean test(Object object) {
        switch (kind) {
            case 0: {
                Resolver tmp0 = (Resolver) target;
                int i = HealthDataExportFragment.DEFAULT_STATE;

                Guards.checkParameter("$tmp0", tmp0);
                Object result = tmp0.resolve(object);
                // A resolver that returns null fails here on unboxing, and a non-Boolean answer
                // fails on the cast.
                return ((Boolean) result).booleanValue();
            }
            case 1: {
                Resolver tmp0 = (Resolver) target;
                int i = HealthDataExportFragment.DEFAULT_STATE;

                Guards.checkParameter("$tmp0", tmp0);
                Object result = tmp0.resolve(object);
                return ((Boolean) result).booleanValue();
            }

            default: {
                // Example: with target "a", test("a") is true and test(null) is false; a null
                // target throws NullPointerException instead.
                return ((String) target).equals((String) object);
            }
        }
    }
}
