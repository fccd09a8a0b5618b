/*
 * Concrete AppCacheFactory that adds nothing beyond passing its config up.
 */
package app.cache;

import com.google.android.gms.internal.measurement.t4_2;

public final class InternalCacheFactory extends AppCacheFactory {
    public InternalCacheFactory(t4_2 config) {
        super(config);
    }
}
