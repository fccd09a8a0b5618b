// Stand-in for Lottie's LottieResult (Lottie is not served here), as the merged app.events.DispatchRunnable names it:
// a value, or the exception that kept it from being made.
package app.animation;

public class TaskResult {
    public final Object value;
    public final Throwable exception;

    public TaskResult(Object value, Throwable exception) {
        this.value = value;
        this.exception = exception;
    }
}
