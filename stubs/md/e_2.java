// Stand-in: kotlin.coroutines.Continuation under the obfuscated name the copied loaders use (a real Continuation).
package md;
public interface e_2 extends kotlin.coroutines.Continuation<Object> {}
