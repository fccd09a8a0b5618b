// Stand-in for Lottie's LottieListener (Lottie is not served here), as the merged app.events.DispatchRunnable names it.
package app.animation;

public interface TaskListener {
    void onResult(Object result);
}
