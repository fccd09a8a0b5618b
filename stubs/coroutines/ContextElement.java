// Stand-in: kotlin.coroutines.CoroutineContext.Element (a context entry with its key).
package coroutines;
public interface ContextElement extends Context { ContextKey getKey(); }
