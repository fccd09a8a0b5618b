/*
 * Adapts a Resolver to the ResultListener callback: onResult hands the received object straight to
 * the resolver and drops whatever the resolver returns.
 */
package app.handlers;

import app.analytics.Guards;
import app.functions.Resolver;
import app.tasks.ResultListener;

public final class CallbackAdapter implements ResultListener {
    public final int kind;

    public final Resolver function;

    public CallbackAdapter(int kind, Resolver function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onResult(Object object) {
        Resolver tmp0;

        // Both branches forward the object in the same way, so the kind value does not change
        // behaviour; the resolver goes through Guards.checkParameter under the name $tmp0 before
        // it is called.
        switch (kind) {
            case 0: {
                tmp0 = function;
                int i = SettingsFragment.defaultCode;

                Guards.checkParameter("$tmp0", tmp0);
                tmp0.resolve(object);
                break;
            }

            default: {
                tmp0 = function;
                int i = SettingsFragment.defaultCode;

                Guards.checkParameter("$tmp0", tmp0);
                tmp0.resolve(object);
                break;
            }
        }
    }
}
