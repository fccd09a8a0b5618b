// Stand-in: kotlinx.coroutines.internal.ScopeCoroutine (a job that runs a coroutine scope).
package scopes;
public abstract class ScopedCoroutine extends jobs.DeferredResult {}
