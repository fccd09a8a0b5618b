// Stand-in: Glide's util.Util: the main-thread check and handler, and a snapshot copy of a collection.
package s4;
public final class Utils {
    private static android.os.Handler mainHandler;
    public static void assertMainThread() {
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) throw new IllegalArgumentException("You must call this method on the main thread");
    }
    public static synchronized android.os.Handler mainHandler() {
        if (mainHandler == null) mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());
        return mainHandler;
    }
    public static <T> java.util.List<T> snapshot(java.util.Collection<T> other) { return new java.util.ArrayList<>(other); }
}
