// Stand-in: kotlin.coroutines.Continuation as the copied kotlinx flow internals name it.
package coroutines;
public interface Continuation { Context getContext(); void resumeWith(Object result); }
