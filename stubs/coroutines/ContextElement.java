// Stand-in (issue #15): kotlin.coroutines.CoroutineContext.Element (a context entry with its key).
package coroutines;
public interface ContextElement extends Context { ContextKey getKey(); }
