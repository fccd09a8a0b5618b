// Stand-in: kotlin.coroutines.EmptyCoroutineContext: holds no element; plus gives the other context.
package coroutines;
public final class EmptyContext implements Context {
    public static final EmptyContext instance = new EmptyContext();
    @Override public ContextElement get(ContextKey key) { return null; }
    @Override public Context plus(Context other) { return other; }
    @Override public Object fold(Object initial, functions.Sender operation) { return initial; }
    @Override public Context minusKey(ContextKey key) { return this; }
}
