// Stand-in for androidx.activity's ComponentActivity.ReportFullyDrawnExecutorImpl (private in the real library), as the
// merged app.events.DispatchRunnable (type 1) and ActivityLifecycleObserver name it: the runnable waiting to run on the
// next frame, and the activity whose decor view it is posted to and draws on.
package app.events;

public class FullyDrawnExecutor implements Runnable, android.view.ViewTreeObserver.OnDrawListener {
    public Runnable pendingRunnable;
    public android.app.Activity activity;

    @Override
    public void run() {
        new DispatchRunnable(1, this).run();
    }

    @Override
    public void onDraw() {
        run();
    }
}
