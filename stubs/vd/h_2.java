// Stand-in: kotlin.jvm.internal.FunctionReferenceImpl of a bound reference, under its obfuscated name; hands on to the real one, receiver in n.
package vd;
public abstract class h_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    public final Object n;
    public h_2(int arity, Object receiver, Class owner, String name, String signature) {
        super(arity, receiver, owner, name, signature, 0);
        this.n = receiver;
    }
}
