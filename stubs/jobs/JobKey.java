// Stand-in: the context key of kotlinx.coroutines.Job (Job.Key).
package jobs;
public final class JobKey implements coroutines.ContextKey { public static final JobKey instance = new JobKey(); }
