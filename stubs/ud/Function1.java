// Stand-in: kotlin.jvm.functions.Function1 under the name the copied Health Connect function references use.
package ud;
public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {}
