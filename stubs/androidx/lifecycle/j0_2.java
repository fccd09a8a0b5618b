// Stand-in: androidx.lifecycle's LifecycleDispatcher activity callback: injects the report fragment into each created activity (hands on to the served ReportFragment).
package androidx.lifecycle;
public class j0_2 implements android.app.Application.ActivityLifecycleCallbacks {
    @Override public void onActivityCreated(android.app.Activity activity, android.os.Bundle state) { ReportFragment.injectIfNeededIn(activity); }
    @Override public void onActivityStarted(android.app.Activity activity) {}
    @Override public void onActivityResumed(android.app.Activity activity) {}
    @Override public void onActivityPaused(android.app.Activity activity) {}
    @Override public void onActivityStopped(android.app.Activity activity) {}
    @Override public void onActivitySaveInstanceState(android.app.Activity activity, android.os.Bundle state) {}
    @Override public void onActivityDestroyed(android.app.Activity activity) {}
}
