// Stand-in for androidx.activity's FullyDrawnReporter report runnable (its state is private in the real library), as the
// merged app.events.DispatchRunnable (type 2, next to the ComponentActivity types 0 and 1) names it. Not the app's
// viewmodel.BloodPressureViewModel.
package app.events;

public class BloodPressureViewModel {
    public final Object lock = new Object();
    public int reporterCount;
    public boolean reportPosted;
    public boolean reportedFullyDrawn;
    /** Reports the activity fully drawn. */
    public Runnable reportFullyDrawn;

    /** Runs the posted report once no reporter is left and nothing was reported yet. */
    public static void runPending(BloodPressureViewModel reporter) {
        synchronized (reporter.lock) {
            reporter.reportPosted = false;
            if (reporter.reporterCount == 0 && !reporter.reportedFullyDrawn) {
                if (reporter.reportFullyDrawn != null) {
                    reporter.reportFullyDrawn.run();
                }
                reporter.reportedFullyDrawn = true;
            }
        }
    }
}
