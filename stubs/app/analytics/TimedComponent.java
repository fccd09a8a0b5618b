// Stand-in: the component that owns a SessionTimer.
package app.analytics;
public interface TimedComponent {}
