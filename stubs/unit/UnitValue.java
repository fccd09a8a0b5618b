// Stand-in: kotlin.Unit under the readable name the copied heart-rate loader passes and returns (INSTANCE is its one value).
package unit;
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();
    private UnitValue() {}
}
