// Stand-in: the measurement feature flags the deferred deep-link task reads.
package app.analytics;
public final class Flags { public static final FlagDefinition deferredDeepLinkParams = new FlagDefinition("measurement.deferred_deep_link_params", false); }
