// Stand-in: Firebase Crashlytics' Settings (expiry, session data, feature flags, on-demand upload rate, backoff base and step).
package s9;
public final class a_2 {
    public final long expiresAtMillis; public final o0.s_2 sessionData; public final b4.l_2 featureFlags;
    public final double onDemandUploadRatePerMinute; public final double onDemandBackoffBase; public final int onDemandBackoffStepDurationSeconds;
    public a_2(long expiresAtMillis, o0.s_2 sessionData, b4.l_2 featureFlags, double onDemandUploadRatePerMinute, double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis; this.sessionData = sessionData; this.featureFlags = featureFlags;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute; this.onDemandBackoffBase = onDemandBackoffBase; this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }
}
