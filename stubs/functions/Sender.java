// Stand-in: kotlin.jvm.functions.Function2 as the copied kotlinx internals name it.
package functions;
public interface Sender extends kotlin.jvm.functions.Function2<Object, Object, Object> {}
