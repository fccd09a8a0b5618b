// Stand-in for Lottie's LottieTask (Lottie is not served here), as the merged app.events.DispatchRunnable (type 8)
// names it: the task's result and its listeners.
package app.animation;

import java.util.LinkedHashSet;
import java.util.Set;

public class AnimationTask {
    public final Set<TaskListener> successListeners = new LinkedHashSet<>();
    public final Set<TaskListener> failureListeners = new LinkedHashSet<>();
    public volatile TaskResult result;
}
