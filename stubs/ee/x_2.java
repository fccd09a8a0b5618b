// Stand-in: kotlinx.coroutines.CoroutineScope under the obfuscated name the copied loaders cast their receiver to.
package ee;
public interface x_2 extends kotlinx.coroutines.CoroutineScope {}
