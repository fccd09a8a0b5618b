// Stand-in: kotlin.coroutines.CoroutineContext.Key.
package coroutines;
public interface ContextKey {}
