// Stand-in: kotlin.coroutines.Continuation under the name the copied Health Connect continuations use.
package md;
public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {}
