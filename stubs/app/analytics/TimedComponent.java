// Stand-in (issue #15): the component that owns a SessionTimer.
package app.analytics;
public interface TimedComponent {}
