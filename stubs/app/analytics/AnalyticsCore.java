// Stand-in: the measurement core (Firebase measurement is not served): counts its created and initialized tasks
// and holds the components the deferred deep-link task uses; checkNotNull/checkComponent fail on a missing component.
package app.analytics;
public class AnalyticsCore {
    public int createdTasks;
    public final java.util.concurrent.atomic.AtomicInteger initializedTasks = new java.util.concurrent.atomic.AtomicInteger();
    public Settings settings;
    public AnalyticsLogger logger;
    public BloodPressureViewHolder holder;
    public DeepLinkValidator validator;
    public EventSink eventSink;
    public static void checkNotNull(Object component) { if (component == null) throw new IllegalStateException("Component not created"); }
    public static void checkComponent(Object component) { checkNotNull(component); }
}
