// Stand-in: kotlin.jvm.functions.Function2 under the readable name the copied heart-rate loader implements.
package function;
public interface Sender extends kotlin.jvm.functions.Function2<Object, Object, Object> {}
