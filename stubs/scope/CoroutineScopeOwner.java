// Stand-in: kotlinx.coroutines.CoroutineScope under the readable name the copied heart-rate loader casts its receiver to.
package scope;
public interface CoroutineScopeOwner extends kotlinx.coroutines.CoroutineScope {}
