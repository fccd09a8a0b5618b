/*
 * Wraps a ColumnAnnotationMapper as a java.util.function.Function so that it can be passed where a
 * standard Function is required. apply forwards the object to resolve and casts the answer: kinds
 * 0 and 2 expect an Integer, while kind 1 and any other value expect a String.
 */
package app.handlers;

import app.analytics.Guards;
import app.functions.Resolver;

import java.util.function.Function;

public final class FunctionAdapter implements Function {
    public final int kind;

    public final Resolver function;

    public FunctionAdapter(int kind, ColumnAnnotationMapper function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object object) {
        switch (kind) {
            case 0: {
                Resolver tmp0 = function;
                int i = HealthDataExportFragment.DEFAULT_STATE;

                Guards.checkParameter("$tmp0", tmp0);
                Object result = tmp0.resolve(object);
                // The kind must match the mapper it wraps. Pairing an Integer kind with a
                // column-name reader fails here with ClassCastException, while a null result
                // passes the cast unchanged.
                return (Integer) result;
            }
            case 1: {
                Resolver tmp0 = function;
                int i = HealthDataExportFragment.DEFAULT_STATE;

                Guards.checkParameter("$tmp0", tmp0);
                Object result = tmp0.resolve(object);
                return (String) result;
            }
            case 2: {
                Resolver tmp0 = function;
                int i = HealthDataExportFragment.DEFAULT_STATE;

                Guards.checkParameter("$tmp0", tmp0);
                Object result = tmp0.resolve(object);
                return (Integer) result;
            }

            default: {
                Resolver tmp0 = function;
                int i = HealthDataExportFragment.DEFAULT_STATE;

                Guards.checkParameter("$tmp0", tmp0);
                Object result = tmp0.resolve(object);
                return (String) result;
            }
        }
    }
}
