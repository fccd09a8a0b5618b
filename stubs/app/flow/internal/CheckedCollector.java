// Stand-in: kotlinx.coroutines.flow.internal.SafeCollector with the context it collects in.
package app.flow.internal;
public class CheckedCollector {
    public final coroutines.Context collectContext;
    public CheckedCollector(coroutines.Context collectContext) { this.collectContext = collectContext; }
}
