// Stand-in for androidx.activity's ComponentActivity.ReportFullyDrawnExecutorImpl (private in the real library), as the
// merged app.events.DispatchRunnable (type 1) names it: the runnable waiting to run on the next frame.
package app.events;

public class FullyDrawnExecutor {
    public Runnable pendingRunnable;
}
