// Stand-in: kotlinx.coroutines.Job as a context element.
package jobs;
public interface Job extends coroutines.ContextElement {}
