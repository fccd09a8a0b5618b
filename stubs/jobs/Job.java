// Stand-in (issue #15): kotlinx.coroutines.Job as a context element.
package jobs;
public interface Job extends coroutines.ContextElement {}
