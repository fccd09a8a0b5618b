// Stand-in: the measurement holder of the component a task runs for (value).
package app.analytics;
public final class TaskHolder { public Object value; }
