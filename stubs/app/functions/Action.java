// Stand-in: kotlin.jvm.functions.Function0 under the name the copied androidx.activity code uses.
package app.functions;
public interface Action extends kotlin.jvm.functions.Function0<Object> {}
