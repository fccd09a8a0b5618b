// Stand-in: a measurement component that knows its core.
package app.analytics;
public class CoreComponent { public AnalyticsCore core; }
