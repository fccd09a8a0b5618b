// Cloud Firestore stand-in: the continuation that turns a write's task into a task of no value.
package la;

import java.util.function.Function;

public final class q_2 implements Function<Object, Object> {
    public static final q_2 a = new q_2();

    @Override
    public Object apply(Object result) {
        return null;
    }
}
