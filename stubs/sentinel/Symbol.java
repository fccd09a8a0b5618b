// Stand-in: kotlinx.coroutines.internal.Symbol (a named marker value).
package sentinel;
public final class Symbol {
    public final String symbol;
    public Symbol(String symbol, int kind) { this.symbol = symbol; }
    @Override public String toString() { return "<" + symbol + ">"; }
}
