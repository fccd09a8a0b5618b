// Stand-in: the measurement config: isFlagEnabled gives a flag's default (no server config here).
package app.analytics;
public class Settings { public boolean isFlagEnabled(String appId, FlagDefinition flag) { return flag.defaultValue; } }
