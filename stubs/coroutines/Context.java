// Stand-in: kotlin.coroutines.CoroutineContext as the copied kotlinx flow internals name it.
package coroutines;
public interface Context {
    ContextElement get(ContextKey key);
    Context plus(Context other);
    Object fold(Object initial, functions.Sender operation);
    Context minusKey(ContextKey key);
}
