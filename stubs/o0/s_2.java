// Stand-in: Firebase Crashlytics' Settings.SessionData (max custom exception events, max complete sessions, kind).
package o0;
public final class s_2 {
    public final int maxCustomExceptionEvents; public final int maxCompleteSessionsCount;
    public s_2(int maxCustomExceptionEvents, int maxCompleteSessionsCount, int kind) { this.maxCustomExceptionEvents = maxCustomExceptionEvents; this.maxCompleteSessionsCount = maxCompleteSessionsCount; }
}
