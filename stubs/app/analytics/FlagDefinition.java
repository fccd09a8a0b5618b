// Stand-in: a measurement feature flag definition (name and default).
package app.analytics;
public final class FlagDefinition {
    public final String name; public final boolean defaultValue;
    public FlagDefinition(String name, boolean defaultValue) { this.name = name; this.defaultValue = defaultValue; }
}
