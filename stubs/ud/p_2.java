// Stand-in: kotlin.jvm.functions.Function2 under the obfuscated name the copied loaders implement; j is its invoke.
package ud;
public interface p_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object j(Object first, Object second);
    @Override default Object invoke(Object first, Object second) { return j(first, second); }
}
