// Stand-in: Play Tasks' Tasks (o: a task done with a result, n: a task failed with an exception) and play-services'
// Preconditions (h: checkNotNull with a message, b: checkNotNull giving the value back), under the names the settings
// screen and the Health Connect loaders call.
package app.analytics;

import m7.h_2;
import m7.o_2;

public final class b1_2 {
    private b1_2() {
    }

    public static o_2 o(Object result) {
        h_2 source = new h_2();
        source.b(result);
        return source.a;
    }

    public static o_2 n(Exception exception) {
        return o_2.failed(exception);
    }

    public static <T> T b(T value) {
        h(value, null);
        return value;
    }

    public static void h(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
