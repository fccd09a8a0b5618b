// Stand-in: androidx.activity's ContextAwareHelper (the context it holds while the activity lives).
package app.events;
public final class ContextHelper { public android.content.Context context; }
