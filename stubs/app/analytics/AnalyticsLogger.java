// Stand-in: the measurement log with its network, warning and error channels, writing to the Android log.
package app.analytics;
public class AnalyticsLogger {
    public static final class Channel {
        private final int priority;
        Channel(int priority) { this.priority = priority; }
        public void log(Object first, Object second, String message) { android.util.Log.println(priority, "FA", message + ": " + first + ", " + second); }
        public void logWithArgs(String message, Object... args) { android.util.Log.println(priority, "FA", message + ": " + java.util.Arrays.toString(args)); }
        public void warn(String message) { android.util.Log.println(priority, "FA", message); }
        public void error(String message, Object value) { android.util.Log.println(priority, "FA", message + ": " + value); }
    }
    public final Channel network = new Channel(android.util.Log.VERBOSE);
    public final Channel warnings = new Channel(android.util.Log.WARN);
    public final Channel errors = new Channel(android.util.Log.ERROR);
}
