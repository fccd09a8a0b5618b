// Stand-in (issue #15): a measurement component that knows its core.
package app.analytics;
public class CoreComponent { public AnalyticsCore core; }
