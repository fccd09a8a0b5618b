// Stand-in: kotlinx.coroutines.ChildHandle (a child job's link to its parent).
package jobs;
public interface ParentHandle { Job getParent(); }
