// Stand-in: kotlin.jvm.internal.Lambda under the name the copied code uses; hands on to the real one.
package lambdas;
public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> { public Lambda(int arity) { super(arity); } }
