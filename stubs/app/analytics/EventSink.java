// Stand-in: the measurement event logger (origin, name, parameters); Firebase measurement is not served, so events are only written to the Android log.
package app.analytics;
public class EventSink { public void logEvent(String origin, String name, android.os.Bundle params) { android.util.Log.v("FA", origin + " " + name + " " + params); } }
