// Stand-in (issue #15): kotlin.coroutines.CoroutineContext.Key.
package coroutines;
public interface ContextKey {}
