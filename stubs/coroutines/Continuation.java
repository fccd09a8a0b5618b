// Stand-in (issue #15): kotlin.coroutines.Continuation as the copied kotlinx flow internals name it.
package coroutines;
public interface Continuation { Context getContext(); void resumeWith(Object result); }
