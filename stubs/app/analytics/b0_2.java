// Stand-in: Firebase Crashlytics' settings JSON reader (the object that hands a settings JSON to its transform).
package app.analytics;
public class b0_2 {}
