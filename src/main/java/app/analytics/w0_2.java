package app.analytics;

/**
 * Guards' null checks under the names the decompiled listeners (DateSetListener, TimeSetListener,
 * ItemClickListener, ItemSelectListener, RangeAdapter) call them by: m checks a parameter, l the
 * value of an expression, j any value. The name comes first and the value second, as in Guards.
 */
public class w0_2 {
    protected w0_2() {
    }

    public static void m(String name, Object value) {
        Guards.checkParameter(name, value);
    }

    public static void l(String expression, Object value) {
        Guards.checkNotNullExpressionValue(expression, value);
    }

    public static void j(Object value) {
        Guards.checkNotNull(value);
    }
}
