// Stand-in: Lottie's Logger as the network fetch code names it; warn writes to the Android log.
package app.log;
public final class Logger2 { public static void warn(String message, Throwable error) { android.util.Log.w("Lottie", message, error); } }
